package com.evveRio.NotasEnfermeria.api.request;

import com.evveRio.NotasEnfermeria.api.response.AuthorizationResponse;

import java.util.Calendar;

/**
 * One vital-signs reading as entered on the screen, tied to the authorization it belongs to. It is
 * saved locally and is also the body of createSign.
 */
public class SignRequest {
    /**
     * Private with only a getter, but Gson still writes it by reflection, and a Calendar goes out
     * as an object of year, month, dayOfMonth, hourOfDay, minute and second.
     */
    private Calendar fechaHora;
    public String drugSupply;               //Suministros medicos aplicados.
    /**
     * These are primitives, so a value never entered is sent as 0 rather than left out.
     */
    public int bloodPressure1;              //Signo Vital. Presión Arterial Primer Valor
    public int bloodPressure2;              //Signo Vital. Presión Arterial Segundo Valor
    public int heartRate;                   //Signo Vital. Frecuencia Cardíaca
    public int respiratoryRate;             //Signo Vital. Frecuencia Respiratoria
    /**
     * The only float reading; all the others are whole numbers.
     */
    public float temperature;               //Signo Vital. Temperatura
    public int saturation;                  //Signo Vital. Saturación
    public int glucometria;
    /**
     * Sent as a nested object, so createSign receives auth as an object holding its id.
     */
    public AuthorizationResponse auth;      //Autorización de ejecución de servicio

    public SignRequest(Calendar fechaHora, String drugSupply, int bloodPressure1, int bloodPressure2, int heartRate, int respiratoryRate, float temperature, int saturation, int glucometria, AuthorizationResponse auth) {
        this.fechaHora = fechaHora;
        this.drugSupply = drugSupply;
        this.bloodPressure1 = bloodPressure1;
        this.bloodPressure2 = bloodPressure2;
        this.heartRate = heartRate;
        this.respiratoryRate = respiratoryRate;
        this.temperature = temperature;
        this.saturation = saturation;
        this.glucometria = glucometria;
        this.auth = auth;
    }

    public Calendar getFechaHora() {
        return fechaHora;
    }
}

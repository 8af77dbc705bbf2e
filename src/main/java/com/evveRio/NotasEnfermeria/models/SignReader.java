/*
 * One reading of vital signs for a service execution: a blood-pressure pair, heart and respiratory
 * rate, temperature, saturation, glucose and the supplies applied, with an optional date-time. The
 * Double fields may hold null, while temperature is a primitive and always has a number.
 * getDesPresionArterial and getDesFechaHora turn fields into display text, and toString uses the
 * date-time text, so lists label each reading by its time.
 */
package com.evveRio.NotasEnfermeria.models;

import androidx.annotation.NonNull;

import com.evveRio.NotasEnfermeria.common.GeneralData;

import java.util.Calendar;

public class SignReader {
    public Long id;
    private Calendar fechaHora;
    public String drugSupply;               //Suministros medicos aplicados.
    public  Double bloodPressure1;          //Signo Vital. Presión Arterial Primer Valor
    public  Double bloodPressure2;          //Signo Vital. Presión Arterial Segundo Valor
    public  Double heartRate;               //Signo Vital. Frecuencia Cardíaca
    public  Double respiratoryRate;         //Signo Vital. Frecuencia Respiratoria
    /**
     * Primitive float, unlike the other signs, so a missing reading cannot be stored as null.
     */
    public  float temperature;              //Signo Vital. Temperatura
    public  Double saturation;              //Signo Vital. Saturación
    public  Double glucometria;

    private Long idAutorizacionServiciosEjecucion=null;         //ID del registro de ejecución de servicio

    public SignReader(Long id, Calendar fechaHora, String drugSupply, Double bloodPressure1, Double bloodPressure2, Double heartRate, Double respiratoryRate, float temperature, Double saturation, Double glucometria, Long idAutorizacionServiciosEjecucion) {
        this.id = id;
        this.fechaHora = fechaHora;
        this.drugSupply = drugSupply;
        this.bloodPressure1 = bloodPressure1;
        this.bloodPressure2 = bloodPressure2;
        this.heartRate = heartRate;
        this.respiratoryRate = respiratoryRate;
        this.temperature = temperature;
        this.saturation = saturation;
        this.glucometria=glucometria;
        this.idAutorizacionServiciosEjecucion=idAutorizacionServiciosEjecucion;
    }

    /**
     * Builds "first/second", leaving a side empty when its value is null. Example: 120.0 and 80.0
     * give "120.0/80.0"; with only the first set the result is "120.0/"; with both null it is "/".
     */
    public String getDesPresionArterial(){
        String res="";
        if(bloodPressure1!=null)
            res+=bloodPressure1.toString();
        res+="/";
        if(bloodPressure2!=null)
            res+=bloodPressure2;
        return res;
    }

    public Long getIdAutorizacionServiciosEjecucion() {
        return idAutorizacionServiciosEjecucion;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns an empty string when there is no date-time, so the formatter never receives null.
     */
    public String getDesFechaHora(){
        if(getFechaHora()==null)
            return "";
        return GeneralData.getDesFechaFormateada03(getFechaHora());
    }

    public Calendar getFechaHora() {
        return fechaHora;
    }

    public void setFechaHora(Calendar fechaHora) {
        this.fechaHora = fechaHora;
    }

    @NonNull
    @Override
    public String toString() {
        return this.getDesFechaHora();
    }
}

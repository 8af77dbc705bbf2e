/*
 * Screen for entering a patient's vital signs for today. The user picks an hour and minute, types
 * blood pressure, heart rate and respiratory rate, and optionally temperature, saturation and
 * glucose, then handleAgregar checks each reading against fixed ranges and saves it through
 * NotasDBHelper into the local SQLite file. The errors field carries state across submissions, so
 * the same abnormal entry first only warns and later saves and offers SMS contacts. Each of the
 * three checkboxes switches one optional reading off, and a switched-off reading is skipped in
 * validation, range checks and the message, and saved as 0. openModal lists the stored readings
 * and opens a detail popup for the tapped one.
 */
package com.evveRio.NotasEnfermeria;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evveRio.NotasEnfermeria.api.request.SignRequest;
import com.evveRio.NotasEnfermeria.api.response.AuthorizationResponse;
import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;
import com.evveRio.NotasEnfermeria.helpers.AlertHelper;
import com.evveRio.NotasEnfermeria.helpers.DateHelper;
import com.evveRio.NotasEnfermeria.helpers.ModalHelper;
import com.evveRio.NotasEnfermeria.helpers.SmsHelper;
import com.evveRio.NotasEnfermeria.helpers.StorageHelper;
import com.evveRio.NotasEnfermeria.models.SignReader;
import com.evveRio.NotasEnfermeria.services.DialogHelper;

import java.util.Calendar;
import java.util.List;

public class SignosVitales extends AppCompatActivity implements View.OnClickListener {

    Button date_btn, add_btn, sign_btn;
    TextView date_text;
    CheckBox notAplicate, notAplicateSaturation, notAplicateTemperature;
    /**
     * Holds the last time picker built in onClick; it is only reached through the getter and
     * setter.
     */
    private TimePickerDialog timePickerDialogAux = null;
    StorageHelper storageHelper;
    /**
     * Hour and minute chosen in the time picker. Both start at 0 and only the picker callback
     * changes them; handleAgregar reads them to build the saved timestamp.
     */
    int hora, minutos;
    private EditText tArterial1,tArterial2,fCardiaca,respiratoria,saturacion,signos_temperatura,glucometria;

    private TextView medidaGlucometria, medidaSaturation,medidaTemperature,txttemperature,txtsaturacion,txtglucometria;
    private Button agregar;
    /**
     * Date part of DateHelper.getActualDate(), meaning the text before the first space, or the
     * whole string if it has no space. It is prefixed to the chosen time in date_text.
     */
    String actualDate;
    private TextView status;
    /**
     * Counts submissions that had at least one out-of-range reading during this activity instance.
     * Nothing here resets it, so only the first such submission takes the warn-only path.
     */
    int errors;

    public TimePickerDialog getTimePickerDialogAux() {
        return timePickerDialogAux;
    }

    public void setTimePickerDialogAux(TimePickerDialog timePickerDialogAux) {
        this.timePickerDialogAux = timePickerDialogAux;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storageHelper = new StorageHelper(this);

        setContentView(R.layout.activity_signos);
        // Must run after setContentView, because findViewById searches the layout just set; the
        // listeners below use these fields.
        InitializeComponents();
        actualDate = DateHelper.getActualDate().split(" ")[0];
        date_btn.setOnClickListener(this);
        // date_text starts with the date only and no colon, so handleAgregar refuses to save until
        // a time has been picked.
        date_text.setText(actualDate);
        add_btn.setOnClickListener(v -> handleAgregar());
        sign_btn.setOnClickListener(v -> openModal());

        // Checking the box disables the input and dims its label and unit to half opacity, and
        // unchecking restores them. The typed text is kept, but handleAgregar ignores it while the
        // box is checked.
        notAplicateTemperature.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked) {
                signos_temperatura.setEnabled(false);
                txttemperature.setAlpha(0.5f);
                medidaTemperature.setAlpha(0.5f);
            } else {
                signos_temperatura.setEnabled(true);
                txttemperature.setAlpha(1f);
                medidaTemperature.setAlpha(1f);
            }
        });

        notAplicateSaturation.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked) {
                saturacion.setEnabled(false);
                txtsaturacion.setAlpha(0.5f);
                medidaSaturation.setAlpha(0.5f);
            } else {
                saturacion.setEnabled(true);
                txtsaturacion.setAlpha(1f);
                medidaSaturation.setAlpha(1f);
            }
        });

        notAplicate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked) {
                glucometria.setEnabled(false);
                txtglucometria.setAlpha(0.5f);
                medidaGlucometria.setAlpha(0.5f);
            } else {
                glucometria.setEnabled(true);
                txtglucometria.setAlpha(1f);
                medidaGlucometria.setAlpha(1f);
            }
        });
    }
    public void InitializeComponents() {

        date_btn = findViewById(R.id.date_btn);
        add_btn = findViewById(R.id.add_btn);
        date_text = findViewById(R.id.date_text);
        tArterial1 = findViewById(R.id.tarterial1);
        tArterial2 = findViewById(R.id.tarterial2);
        signos_temperatura = findViewById(R.id.signos_tempratura);
        fCardiaca = findViewById(R.id.fcardiaca);
        saturacion = findViewById(R.id.saturacion);
        respiratoria = findViewById(R.id.respiratoria);
        sign_btn = findViewById(R.id.sign_btn);
        glucometria = findViewById(R.id.glucometria1);
        txtglucometria = findViewById(R.id.glucometria);
        txtsaturacion = findViewById(R.id.txtsaturacion);
        txttemperature = findViewById(R.id.txttemperature);

        medidaTemperature = findViewById(R.id.medidaTemperature);
        medidaSaturation = findViewById(R.id.medidaSaturation);
        medidaGlucometria = findViewById(R.id.medidaGlucometria);

        notAplicate = findViewById(R.id.notAplicate);
        notAplicateSaturation = findViewById(R.id.notAplicateSaturation);
        notAplicateTemperature = findViewById(R.id.notAplicateTemperature);
    }

    @Override
    public void onClick(View v) {
        // This activity is registered as click listener only on date_btn, and the view is compared
        // by identity.
        if(v==date_btn) {
            final Calendar  c = Calendar.getInstance();
            // The picker opens at the current hour and minute in 24-hour mode.
            TimePickerDialog timePickerDialog = new TimePickerDialog(this, (view, hourOfDay, minute) -> {
                // Minutes are not zero-padded, so 9:05 appears as "9:5". handleAgregar only looks
                // for the colon.
                date_text.setText(actualDate + " " + hourOfDay + ":" + minute);
                hora = hourOfDay;
                minutos = minute;
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
            timePickerDialog.show();
            setTimePickerDialogAux(timePickerDialog);
        }
    }
    /**
     * Order: required fields, parse, time picked, range checks, the warn-only first abnormal case,
     * no future time, then insert. Any early return leaves the fields untouched so the user can
     * correct and resubmit.
     */
    public void handleAgregar() {
        if(!validateControls()) {
            return;
        }

        boolean showStatus = false;

        String messageStatus = "Paciente en condicion de riesgo, Favor contactar a Enfermeria : ";


        // validateControls has confirmed these are non-empty. Text that is not an integer makes
        // parseInt throw NumberFormatException.
        int value_tArterial1 = Integer.parseInt(tArterial1.getText().toString());
        int value_tArterial2 = Integer.parseInt(tArterial2.getText().toString());
        int value_fCardiaca = Integer.parseInt(fCardiaca.getText().toString());
        int value_respiratoria = Integer.parseInt(respiratoria.getText().toString());
        float value_signos_temperatura = 0;
        int value_saturacion = 0;
        int value_glucometria = 0;

        // Runs after parsing, so a date_text without a colon, never picked or emptied by
        // cleanControls, stops the save here.
        if(date_text.getText().toString().indexOf(':') == -1) {
            DialogHelper.showMessage("Información", "Debe seleccionar una Hora y Minutos", getCurrentContext());
            return;
        }

        // Each failed range appends its label and sets showStatus. Bounds are inclusive, so 90 and
        // 140 pass. For example, systolic 150 with heart rate 45 makes the message end in
        // "T.Arterial mm, F.Cardiaca, ".
        if(value_tArterial1 < 90 || value_tArterial1 > 140) {
            messageStatus += "T.Arterial mm, ";
            showStatus = true;
        }

        if(value_tArterial2 < 50 || value_tArterial2 > 90) {
            messageStatus += "T.Arterial hg, ";
            showStatus = true;
        }

        if(value_fCardiaca < 50 || value_fCardiaca > 100) {
            messageStatus += "F.Cardiaca, ";
            showStatus = true;
        }

        if(value_respiratoria < 14 || value_respiratoria > 25) {
            messageStatus += "Respiratoria, ";
            showStatus = true;
        }

        if(!notAplicateTemperature.isChecked()) {
            value_signos_temperatura = Float.parseFloat(signos_temperatura.getText().toString());

            // The float is compared with double bounds, so 35.8 and 38.0 both count as normal.
            if(value_signos_temperatura< 35.8 || value_signos_temperatura> 38.0) {
                messageStatus += "Temperatura, ";
                showStatus = true;
            }
        }

        if(!notAplicateSaturation.isChecked()) {
            value_saturacion = Integer.parseInt(saturacion.getText().toString());

            // Saturation has only a lower bound, so 100 passes and 89 fails.
            if (value_saturacion < 90) {
                messageStatus += "Saturacion, ";
                showStatus = true;
            }
        }

        if(!notAplicate.isChecked()) {
            value_glucometria = Integer.parseInt(glucometria.getText().toString());

            if (value_glucometria < 80|| value_glucometria>250) {
                messageStatus += "Glucometria, ";
                showStatus = true;
            }
        }

        // The assembled message only goes to the log. The dialogs shown below do not receive it.
        Log.d("ERRRS", messageStatus);

        // The counter is incremented before the check below, so the first abnormal submission sees
        // errors == 1.
        if(showStatus) {
            errors++;
        }


        // The first out-of-range reading only shows a warning and is not saved
        if(showStatus && errors == 1) {
            ShowModal("one");
            return;
        }

        // Today's date with the picked hour and minute, and seconds and milliseconds zeroed to
        // match calendarCurrent. Picking the current minute is allowed, and one minute later is
        // rejected.
        Calendar calendarSelected = Calendar.getInstance();
        calendarSelected.set(Calendar.HOUR_OF_DAY, hora);
        calendarSelected.set(Calendar.MINUTE, minutos);
        calendarSelected.set(Calendar.SECOND, 0);
        calendarSelected.set(Calendar.MILLISECOND, 0);

        Calendar calendarCurrent = Calendar.getInstance();
        calendarCurrent.set(Calendar.SECOND, 0);
        calendarCurrent.set(Calendar.MILLISECOND, 0);

        if (calendarSelected.after(calendarCurrent)) {
            DialogHelper.showMessage("Informaci?n", "No se puede seleccionar una hora posterior a la actual", getCurrentContext());
            return;
        }


        // The patient's authorization id is narrowed to Integer and stays null when it is missing
        // or not numeric.
        Integer idAutorizacionServiciosEjecicion = null;

        Long idAutorizacionServiciosEjecucionLong = getIdAutorizacionServiciosEjecucion();

        if (idAutorizacionServiciosEjecucionLong!=null){
            idAutorizacionServiciosEjecicion = idAutorizacionServiciosEjecucionLong.intValue();
        }

        // Readings whose box is checked go in as 0. openModal's detail popup treats 0 as "not
        // recorded".
        SignRequest signRequest = new SignRequest(calendarSelected, "Suministro texto prueba", value_tArterial1, value_tArterial2, value_fCardiaca, value_respiratoria, value_signos_temperatura, value_saturacion, value_glucometria, new AuthorizationResponse(idAutorizacionServiciosEjecicion));
        NotasDBHelper notasDBHelper = new NotasDBHelper(SignosVitales.this, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);

        // The "two" dialog appears only after a successful insert of an abnormal reading once the
        // warning has been shown. It is built before cleanControls, so its SMS text still sees the
        // field values.
        if(notasDBHelper.insertSign(signRequest)) {

            if(showStatus && errors > 1) {
                ShowModal("two");
            }

            AlertHelper.message(findViewById(R.id.sign_container), "Signos vitales ingresados.", android.graphics.Color.WHITE);
            cleanControls();
        } else {
            AlertHelper.message(findViewById(R.id.sign_container), "Signos vitales NO ingresados.", android.graphics.Color.RED);
        }
    }

    /**
     * Resolves the layout "<typeDialog>_dialog_sign" by name at runtime and returns silently when
     * no such layout exists. The close button hides the modal.
     */
    public void ShowModal(String typeDialog) {
        ModalHelper modalHelper = new ModalHelper(this);

        int layout = this.getResources().getIdentifier(typeDialog + "_dialog_sign", "layout", this.getPackageName());

        if(layout == 0) {
            return;
        }

        View dialog_sign = getLayoutInflater().inflate(layout, null);
        TextView close_btn = dialog_sign.findViewById(R.id.close_btn);

        if(typeDialog == "two") {
            // Built once when the dialog opens, from the field values at that moment. Every
            // contact image then sends this same text.
            String message = createPatientMessage();

            ImageView ecoLink = dialog_sign.findViewById(R.id.ecoLink);
            ImageView epsLink = dialog_sign.findViewById(R.id.epsLink);
            ImageView link3 = dialog_sign.findViewById(R.id.link3);
            ImageView link4 = dialog_sign.findViewById(R.id.link4);
            ImageView link5 = dialog_sign.findViewById(R.id.link5);
            ImageView link6 = dialog_sign.findViewById(R.id.link6);

            // Each image sends the message through SmsHelper to its own fixed number.
            ecoLink.setOnClickListener(v -> SmsHelper.sendMessage(this, "5550000001", message));
            epsLink.setOnClickListener(v -> SmsHelper.sendMessage(this, "5550000002", message));
            link3.setOnClickListener(v -> SmsHelper.sendMessage(this, "5550000003", message));
            link4.setOnClickListener(v -> SmsHelper.sendMessage(this, "5550000004", message));
            link5.setOnClickListener(v -> SmsHelper.sendMessage(this, "5550000005", message));
            link6.setOnClickListener(v -> SmsHelper.sendMessage(this, "5550000006", message));
        }

        close_btn.setOnClickListener(v -> modalHelper.hidde() );
        modalHelper.show(dialog_sign);
    }

    /**
     * Combines the patient name from the database with the current field values. Optional readings
     * appear only when their box is unchecked, and the text has one line per value.
     */
    public String createPatientMessage() {
        NotasDBHelper notasDBHelper = new NotasDBHelper(this, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        String nombre_paciente = notasDBHelper.getPatient().getName();
        int value_tArterial1 = Integer.parseInt(tArterial1.getText().toString());
        int value_tArterial2 = Integer.parseInt(tArterial2.getText().toString());
        int value_fCardiaca = Integer.parseInt(fCardiaca.getText().toString());
        int value_respiratoria = Integer.parseInt(respiratoria.getText().toString());

        String message = "SIGNOS VITALES \n" +
                "PACIENTE: " + nombre_paciente + "\n" +
                "T.ARTERIAL: " + value_tArterial1 + " / " + value_tArterial2 + "\n" +
                "F.CARDIACA: " + value_fCardiaca + "\n" +
                "F.RESPIRATORIA: " + value_respiratoria + "\n";

        if(!notAplicateTemperature.isChecked()) {
            float value_signos_temperatura = Float.parseFloat(signos_temperatura.getText().toString());
            message += "TEMPERATURA: " + value_signos_temperatura + "\n";
        }

        if(!notAplicateSaturation.isChecked()) {
            int value_saturacion = Integer.parseInt(saturacion.getText().toString());
            message += "SATURACION 02: " + value_saturacion + "\n";
        }

        if(!notAplicate.isChecked()) {
            int value_glucometria = Integer.parseInt(glucometria.getText().toString());
            message += "GLUCOMETRIA: " + value_glucometria + "\n";
        }

        return message;
    }

    public Context getCurrentContext() {
        return this;
    }

    /**
     * Returns null when the stored authorization id is null, empty or not a valid long. Otherwise
     * it returns the parsed number.
     */
    private Long getIdAutorizacionServiciosEjecucion() {
        NotasDBHelper notasDBHelper = new NotasDBHelper(this, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        String idAutorizacionServiciosEjecucionStr = notasDBHelper.getPatient().getAuthorization_id();

        if (idAutorizacionServiciosEjecucionStr == null || idAutorizacionServiciosEjecucionStr.equals("")) {
            return null;
        }

        try {
            return Long.parseLong(idAutorizacionServiciosEjecucionStr);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Clears every input, including switched-off ones, but leaves the checkboxes as they are.
     * date_text loses the date too, and the picker callback adds actualDate back.
     */
    public void cleanControls() {
        tArterial1.setText("");
        tArterial2.setText("");
        fCardiaca.setText("");
        respiratoria.setText("");
        signos_temperatura.setText("");
        saturacion.setText("");
        glucometria.setText("");

        date_text.setText("");
    }

    /**
     * Checks every required field instead of stopping at the first empty one, and returns false
     * without showing a message. Optional fields are required only while their box is unchecked.
     */
    public boolean validateControls() {
        boolean isValid = true;


        if(tArterial1.getText().toString().isEmpty()) {
            isValid = false;
        }

        if(tArterial2.getText().toString().isEmpty()) {
            isValid = false;
        }

        if(respiratoria.getText().toString().isEmpty()) {
            isValid = false;
        }

        if(fCardiaca.getText().toString().isEmpty()) {
            isValid = false;
        }

        if(!notAplicateTemperature.isChecked() && signos_temperatura.getText().toString().isEmpty()) {
            isValid = false;
        }

        if(!notAplicateSaturation.isChecked() && saturacion.getText().toString().isEmpty()) {
            isValid = false;
        }

        if(!notAplicate.isChecked() && glucometria.getText().toString().isEmpty()) {
            isValid = false;
        }

        return isValid;
    }

    /**
     * Loads every stored reading and shows it with simple_list_item_1, so each row is the
     * SignReader's toString(). Tapping a row opens a second modal over the list with that
     * reading's details.
     */
    public void openModal() {
        ModalHelper signModal = new ModalHelper(this);
        View sign_view = LayoutInflater.from(this).inflate(R.layout.sign_pupup, null);
        TextView close_btn = sign_view.findViewById(R.id.close_btn);
        ListView list_signs = sign_view.findViewById(R.id.list_signs);

        close_btn.setOnClickListener(v -> signModal.hidde());

        NotasDBHelper notasDBHelper = new NotasDBHelper(this, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        List<SignReader> signs = notasDBHelper.getSigns();
        ArrayAdapter<SignReader> adapter = new ArrayAdapter<SignReader>(this, android.R.layout.simple_list_item_1, signs);



        list_signs.setOnItemClickListener((parent, view, position, id) -> {
            ModalHelper detailModal = new ModalHelper(this);
            SignReader selectedSign = (SignReader) parent.getItemAtPosition(position);
            View detail_view = LayoutInflater.from(this).inflate(R.layout.sign_detail_popup, null);
            TextView detail_close_btn = detail_view.findViewById(R.id.close_btn);
            TextView date = detail_view.findViewById(R.id.date);
            TextView drugSupply = detail_view.findViewById(R.id.drugSupply);
            TextView bloodPressure1 = detail_view.findViewById(R.id.bloodPressure1);
            TextView heartRate = detail_view.findViewById(R.id.heartRate);
            TextView respiratoryRate = detail_view.findViewById(R.id.respiratoryRate);
            TextView temperature = detail_view.findViewById(R.id.temperature);
            TextView saturation = detail_view.findViewById(R.id.saturation);
            TextView glucometria = detail_view.findViewById(R.id.glucometria);
            TextView total = detail_view.findViewById(R.id.total);


            date.setText(selectedSign.getDesFechaHora());
            // Drug supply is always shown as dashes in this popup.
            drugSupply.setText("-----");
            bloodPressure1.setText(String.valueOf(selectedSign.getDesPresionArterial()));
            heartRate.setText(String.valueOf(selectedSign.heartRate));
            respiratoryRate.setText(String.valueOf(selectedSign.respiratoryRate));

            // A value of 0 means the reading was switched off when saved, so its label and value
            // are hidden.
            if(selectedSign.temperature != 0) {
                temperature.setText(String.valueOf(selectedSign.temperature));
            } else {
                TextView txtTemperaturePopUp = detail_view.findViewById(R.id.txtTemperaturePopUp);
                txtTemperaturePopUp.setVisibility(View.GONE);
                temperature.setVisibility(View.GONE);
            }

            if(selectedSign.saturation.doubleValue() != 0) {
                saturation.setText(String.valueOf(selectedSign.saturation));
            } else {
                TextView txtSaturationPopUp = detail_view.findViewById(R.id.txtSaturationPopUp);
                txtSaturationPopUp.setVisibility(View.GONE);
                saturation.setVisibility(View.GONE);
            }

            if(selectedSign.glucometria.doubleValue() != 0) {
                glucometria.setText(String.valueOf(selectedSign.glucometria));
            } else {
                TextView txtGlucometriaPopUp = detail_view.findViewById(R.id.txtGlucometriaPopUp);
                txtGlucometriaPopUp.setVisibility(View.GONE);
                glucometria.setVisibility(View.GONE);
            }

            // Mean arterial pressure: (systolic + 2 * diastolic) / 3
            double value_total = Math.round((selectedSign.bloodPressure1.doubleValue() + (selectedSign.bloodPressure2.doubleValue() * 2.0)) / 3.0);
            // Worked example: 120/80 gives (120 + 160) / 3 = 93.33, and Math.round gives 93.
            // Stored in a double, it shows as "93.0".
            total.setText(String.valueOf(value_total));

            detail_close_btn.setOnClickListener(v -> detailModal.hidde() );
            detailModal.show(detail_view);
        });

        list_signs.setAdapter(adapter);

        signModal.show(sign_view);
    }

}

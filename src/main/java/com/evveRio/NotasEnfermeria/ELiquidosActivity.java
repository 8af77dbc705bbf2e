/*
 * Records amounts of eliminated liquids (diuresis and others) for an authorization id kept in
 * storage, and stores each record in a local SQLite database through NotasDBHelper. While the two
 * amounts are typed, a shared text watcher keeps a read-only total field filled with their sum.
 * addLiquid validates the fields, builds a record timestamped with today's date and the picked or
 * default hour and minute, inserts it and clears the form. openModal lists the saved records for
 * the same authorization id, and tapping one opens a second popup with its details.
 */
package com.evveRio.NotasEnfermeria;

import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaLiquidosEliminados;
import com.evveRio.NotasEnfermeria.helpers.AlertHelper;
import com.evveRio.NotasEnfermeria.helpers.DateHelper;
import com.evveRio.NotasEnfermeria.helpers.ModalHelper;
import com.evveRio.NotasEnfermeria.helpers.StorageHelper;

import java.util.Calendar;
import java.util.List;

public class ELiquidosActivity extends AppCompatActivity implements View.OnClickListener {
    ConstraintLayout activity_container;
    Button add_btn;
    Button date_btn;
    Button liquids_btn;
    TextView date_text;
    /**
     * Fallback time for a record. It is set to the current time in onCreate and refreshed each
     * time the time picker is opened.
     */
    int hour, minutes;
    /**
     * Stays null until a time is confirmed in the picker; afterwards the picked values win over
     * hour and minutes for every later record.
     */
    private Integer horaEntregaSeleccionado = null;
    private Integer minutoEntregaSeleccionado = null;
    ModalHelper modalHelper;
    NotasDBHelper notasDBHelper;
    StorageHelper storageHelper;
    EditText txtDiuresis;

    public EditText getTxtDiuresis() {
        return txtDiuresis;
    }

    public void setTxtDiuresis(EditText txtDiuresis) {
        this.txtDiuresis = txtDiuresis;
    }

    public EditText getTxtOtros() {
        return txtOtros;
    }

    public void setTxtOtros(EditText txtOtros) {
        this.txtOtros = txtOtros;
    }

    public EditText getTxtTotal() {
        return txtTotal;
    }

    public void setTxtTotal(EditText txtTotal) {
        this.txtTotal = txtTotal;
    }

    EditText txtOtros;
    EditText txtTotal;

    /**
     * Blank or whitespace-only amounts count as 0. Example: diuresis "300" and otros "" write
     * "300". Text that is not an int makes Integer.valueOf throw, and the watcher catches that.
     */
    private void aplicarSumaOnLine() {
        Integer diuresis = 0;
        Integer otros = 0;

        if(!getTxtDiuresis().getText().toString().trim().equals("")){
            diuresis = Integer.valueOf(getTxtDiuresis().getText().toString().trim());
        }
        if(!getTxtOtros().getText().toString().trim().equals("")){
            otros = Integer.valueOf(getTxtOtros().getText().toString().trim());
        }

        Integer total = diuresis + otros;
        getTxtTotal().setText(total.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Bloqueo de captura de pantalla
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_eliquidos);
        InitializeComponents();
        InitializeHelpers();
        add_btn.setOnClickListener(view -> addLiquid());
        // Fallback time taken now, so a record added without using the picker is stamped with the
        // time the screen opened.
        liquids_btn.setOnClickListener(view -> openModal());

        final Calendar calendarCurrent = Calendar.getInstance();
        hour = calendarCurrent.get(Calendar.HOUR_OF_DAY);
        minutes = calendarCurrent.get(Calendar.MINUTE);
    }

    @Override
    public void onClick(View v) {
        if (v == date_btn) {
            // Get Current Time
            final Calendar c = Calendar.getInstance();
            // Opening the picker refreshes the fallback time even if the dialog is cancelled, so
            // the picker always starts at the current time rather than at the last picked one.
            hour = c.get(Calendar.HOUR_OF_DAY);
            minutes = c.get(Calendar.MINUTE);

            // Launch Time Picker Dialog
            TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                    (view, hourOfDay, minute) -> {
                        String actualDate = DateHelper.getActualDate().split(" ")[0];
                        // Only the date part before the first space is kept. The minute is not
                        // zero-padded, so 9 h 5 min shows as "9:5".
                        date_text.setText(actualDate + " : " + hourOfDay + ":" + minute);
                        this.horaEntregaSeleccionado = hourOfDay;
                        this.minutoEntregaSeleccionado = minute;
                    }, hour, minutes, true);
            timePickerDialog.show();
        }
    }

    private void InitializeComponents() {
        add_btn = findViewById(R.id.add_btn);
        date_btn = findViewById(R.id.date_btn);
        liquids_btn = findViewById(R.id.liquids_btn);
        date_text = findViewById(R.id.date_text);
        date_btn.setOnClickListener(this);
        activity_container = findViewById(R.id.activity_container);
        setTxtDiuresis(findViewById(R.id.txtEliminaLiqDiuresis));
        setTxtOtros(findViewById(R.id.txtEliminaLiqOtros));
        setTxtTotal(findViewById(R.id.txtEliminaLiqTotal));
        // Disabled so that only the watcher and CleanControls write the total.
        getTxtTotal().setEnabled(false);

        // The total follows every change of the text, from a soft or hardware keyboard alike; an
        // amount that is not an int, such as one too large, empties it, so ValidateControls
        // refuses the add.
        TextWatcher suma = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    aplicarSumaOnLine();
                } catch (NumberFormatException e) {
                    getTxtTotal().setText("");
                }
            }
        };
        getTxtDiuresis().addTextChangedListener(suma);
        getTxtOtros().addTextChangedListener(suma);

        // Shows today's date before any time is picked.
        String actualDate = DateHelper.getActualDate().split(" ")[0];
        date_text.setText(actualDate);
    }

    /**
     * Called after InitializeComponents in onCreate; addLiquid and openModal both need the
     * database and storage helpers that are created here.
     */
    public void InitializeHelpers() {
        modalHelper = new ModalHelper(this);
        this.notasDBHelper = new NotasDBHelper(this, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        this.storageHelper = new StorageHelper(this);
    }

    private Long getIdAutorizacionServiciosEjecucion() {
        // Returns null when the stored value is missing, empty or not a valid long. That value
        // both tags new records and filters the list in openModal.
        String idAutorizacionServiciosEjecucionStr = this.storageHelper.get("authorizationId");
        if (idAutorizacionServiciosEjecucionStr != null && !idAutorizacionServiciosEjecucionStr.equals("")) {
            try {
                Long idAutorizacionServiciosEjecucion = Long.parseLong(idAutorizacionServiciosEjecucionStr);
                return idAutorizacionServiciosEjecucion;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    private void addLiquid() {

        // ValidateControls also needs a non-empty total, which the sum fills as the amounts are
        // typed.
        if (!ValidateControls())
            return;


        String strDiuresis = getTxtDiuresis().getText().toString();
        String strOtros = getTxtOtros().getText().toString();

        // Whitespace-only amounts pass ValidateControls, since the sum treats them as 0 and fills
        // the total, but they are refused here after trimming.
        if(strDiuresis.trim().equals("") || strOtros.trim().equals("") ){
            AlertHelper.message(activity_container, "Debe colocar todos los datos", Color.RED);
            return;
        }


        // Both parses succeed here because a non-empty total means the last sum parsed both
        // amounts.
        Integer diuresis = Integer.valueOf(strDiuresis.trim());
        Integer otros = Integer.valueOf(strOtros.trim());

        NotaEnfermeriaLiquidosEliminados eliquidObj = new NotaEnfermeriaLiquidosEliminados();
        // The date stays today; only hour and minute are replaced, and seconds and milliseconds
        // are zeroed, so records at the same picked minute share one timestamp.
        Calendar calendar = Calendar.getInstance();
        // Without a picked time, the current time taken in onCreate is used
        calendar.set(Calendar.HOUR_OF_DAY, this.horaEntregaSeleccionado != null ? this.horaEntregaSeleccionado : hour);
        calendar.set(Calendar.MINUTE, this.minutoEntregaSeleccionado != null ? this.minutoEntregaSeleccionado : minutes);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        eliquidObj.setFechaHora(calendar);
        eliquidObj.setIdAutorizacionServiciosEjecucion(getIdAutorizacionServiciosEjecucion());
        eliquidObj.setDiuresis(diuresis);
        eliquidObj.setOtros(otros);

        boolean response = this.notasDBHelper.insertELiquid(eliquidObj);

        // The form is cleared only after a successful insert, so after a failure the amounts stay
        // in place for another try.
        if (response) {
            AlertHelper.message(activity_container, "Liquido eliminado Agregado", Color.WHITE);
            CleanControls();
            return;
        }
        AlertHelper.message(activity_container, "Liquido eliminado NO Agregado", Color.RED);
    }

    private void openModal() {
        View eliquidsPopup = LayoutInflater.from(this).inflate(R.layout.eliquids_popup, null);
        TextView close_btn = eliquidsPopup.findViewById(R.id.close_btn);
        ListView eliquids_list = eliquidsPopup.findViewById(R.id.eliquids_list);
        // Each tap builds its own ModalHelper, so closing the detail leaves the list popup open,
        // and the list's close button hides only the shared modalHelper.
        eliquids_list.setOnItemClickListener((parent, view, position, id) -> {

            ModalHelper detailModal = new ModalHelper(this);
            NotaEnfermeriaLiquidosEliminados selectedLiquid =
                    (NotaEnfermeriaLiquidosEliminados) parent.getItemAtPosition(position);
            View detail_view = LayoutInflater.from(this).inflate(R.layout.eliquid_detail_popup, null);
            TextView detail_close_btn = detail_view.findViewById(R.id.close_btn);

            TextView txtDiuresis = detail_view.findViewById(R.id.txtEliminaLiqDiuresis);
            TextView txtOtros = detail_view.findViewById(R.id.txtEliminaLiqOtros);
            TextView txtTotal = detail_view.findViewById(R.id.txtEliminaLiqTotal);

            // Null amounts leave the detail field as it is in the layout. The total is always set
            // from getTotal().
            if(selectedLiquid.getDiuresis() != null)
                txtDiuresis.setText(selectedLiquid.getDiuresis().toString());

            if(selectedLiquid.getOtros() != null)
                txtOtros.setText(selectedLiquid.getOtros().toString());

            txtTotal.setText(selectedLiquid.getTotal().toString());

            detail_close_btn.setOnClickListener(v -> detailModal.hidde());
            detailModal.show(detail_view);

        });
        // Uses the same authorization id as addLiquid, so only records saved under the current id
        // are listed. The simple_list_item_1 rows show each record's toString().
        List<NotaEnfermeriaLiquidosEliminados> liquids = notasDBHelper.getELiquids(getIdAutorizacionServiciosEjecucion());
        ArrayAdapter<NotaEnfermeriaLiquidosEliminados> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, liquids);
        eliquids_list.setAdapter(adapter);
        close_btn.setOnClickListener(v -> modalHelper.hidde());
        modalHelper.show(eliquidsPopup);
    }

    /**
     * The total must be cleared last: emptying each amount fires the sum watcher, which writes "0"
     * into the total.
     */
    public void CleanControls(){
        getTxtOtros().setText("");
        getTxtDiuresis().setText("");
        getTxtTotal().setText("");
    }

    /**
     * Checks emptiness only, without trimming. A false result makes addLiquid return without any
     * message.
     */
    public boolean ValidateControls(){

        if(getTxtOtros().getText().toString().isEmpty())
            return false;

        if(getTxtDiuresis().getText().toString().isEmpty())
            return false;

        if(getTxtTotal().getText().toString().isEmpty())
            return false;

        return true;
    }
}

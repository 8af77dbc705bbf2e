/*
 * Records a patient's fluid intake, split into oral, tube (sonda) and intravenous amounts, and
 * stores each entry through NotasDBHelper under the authorization id kept in StorageHelper.
 * onCreate binds the views and helpers, and text watchers keep the read-only total equal to the
 * sum of the three amounts. The add button validates and parses the amounts, stamps today's date
 * with either the picked time or the current one, inserts the entry, and clears the form on
 * success. The liquids button opens a modal listing stored entries for the same authorization id,
 * and tapping one opens a detail modal.
 */
package com.evveRio.NotasEnfermeria;

import android.app.TimePickerDialog;
import android.content.Context;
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
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaLiquidosEntregados;
import com.evveRio.NotasEnfermeria.helpers.AlertHelper;
import com.evveRio.NotasEnfermeria.helpers.DateHelper;
import com.evveRio.NotasEnfermeria.helpers.ModalHelper;
import com.evveRio.NotasEnfermeria.helpers.StorageHelper;

import java.util.Calendar;
import java.util.List;

/**
 * The activity is its own click listener only for date_btn; the add and liquids buttons use
 * lambdas set in onCreate.
 */
public class RLiquidosActivity extends AppCompatActivity implements View.OnClickListener {

    EditText txtAdminLiquidEndovenoso;
    EditText txtAdminLiquidOral;
    EditText txtAdminLiquidSonda;
    EditText txtAdminLiquidTotal;

    Button liquids_btn;

    /**
     * Seed values for the time picker; onClick re-reads the clock before each dialog, so the
     * values set in onCreate are overwritten before they are shown.
     */
    int hour;
    int minutes;

    Button date_btn;
    TextView date_text;

    NotasDBHelper notasDBHelper;
    ConstraintLayout activity_container;
    Button add_btn;

    /**
     * Hosts the list modal only; each detail view opened from the list gets its own ModalHelper,
     * so closing a detail leaves the list open.
     */
    ModalHelper modalHelper;

    StorageHelper storageHelper;

    //Variablesfecha
    private Integer horaEntregaSeleccionado = null;
    /**
     * Both stay null until the picker is confirmed, and addLiquid uses the current time while
     * either is null; CleanControls does not reset them, so a picked time stays in effect for
     * later entries.
     */
    private Integer minutoEntregaSeleccionado = null;

    //Getters y Setters

    public EditText getTxtAdminLiquidEndovenoso() {
        return txtAdminLiquidEndovenoso;
    }

    public void setTxtAdminLiquidEndovenoso(EditText txtAdminLiquidEndovenoso) {
        this.txtAdminLiquidEndovenoso = txtAdminLiquidEndovenoso;
    }

    public EditText getTxtAdminLiquidOral() {
        return txtAdminLiquidOral;
    }

    public void setTxtAdminLiquidOral(EditText txtAdminLiquidOral) {
        this.txtAdminLiquidOral = txtAdminLiquidOral;
    }

    public EditText getTxtAdminLiquidSonda() {
        return txtAdminLiquidSonda;
    }

    public void setTxtAdminLiquidSonda(EditText txtAdminLiquidSonda) {
        this.txtAdminLiquidSonda = txtAdminLiquidSonda;
    }

    public EditText getTxtAdminLiquidTotal() {
        return txtAdminLiquidTotal;
    }

    public void setTxtAdminLiquidTotal(EditText txtAdminLiquidTotal) {
        this.txtAdminLiquidTotal = txtAdminLiquidTotal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window's contents out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_rliquidos);

        // Components must be bound first, because the listeners on the next lines dereference
        // add_btn and liquids_btn.
        InitializeComponents();
        InitializeHelpers();

        add_btn.setOnClickListener(view -> addLiquid());
        liquids_btn.setOnClickListener(view -> openModal());

        Calendar calendarCurrent = Calendar.getInstance();
        hour = calendarCurrent.get(Calendar.HOUR_OF_DAY);
        minutes = calendarCurrent.get(Calendar.MINUTE);
    }

    @Override
    public void onClick(View v) {
        // Only date_btn registers this listener, but the check keeps other views from opening the
        // picker.
        if(v == date_btn){
            final Calendar c = Calendar.getInstance();
            hour = c.get(Calendar.HOUR_OF_DAY);
            minutes = c.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(this, (view, hourOfDay, minute) -> {
                // Keeps only the text before the first space of DateHelper.getActualDate, so the
                // label shows the date part followed by the picked time.
                String actualDate = DateHelper.getActualDate().split(" ")[0];
                // Minutes are not zero-padded, so 9:05 is shown as "9:5"; only the label is
                // affected, since the stored time comes from the integer fields.
                date_text.setText(actualDate + " : "+ hourOfDay + ":" + minute);
                horaEntregaSeleccionado = hourOfDay;
                minutoEntregaSeleccionado = minute;
            }, hour, minutes, true);
            timePickerDialog.show();
        }
    }

    /**
     * Empty fields count as zero, so oral "200", sonda "" and endovenoso "50" give a total of 250.
     * Integer addition wraps silently, so very large amounts can produce a negative total.
     */
    private void aplicarSumaOnLine() {
        Integer oral = 0;
        Integer sonda = 0;
        Integer endovenoso = 0;
        if(!getTxtAdminLiquidOral().getText().toString().trim() .equals("")){
            oral = Integer.valueOf(getTxtAdminLiquidOral().getText().toString().trim());
        }
        if(!getTxtAdminLiquidSonda().getText().toString().trim().equals("")){
            sonda = Integer.valueOf(getTxtAdminLiquidSonda().getText().toString().trim());
        }
        if(!getTxtAdminLiquidEndovenoso().getText().toString().trim().equals("")){
            endovenoso = Integer.valueOf(getTxtAdminLiquidEndovenoso().getText().toString().  trim());
        }

        Integer total = oral + sonda + endovenoso;
        getTxtAdminLiquidTotal().setText(total.toString());
    }


    /**
     * Binds the views and attaches the sum watcher; it must run before onCreate sets the button
     * listeners.
     */
    private void InitializeComponents() {
        //Configuracion de Botones
        add_btn = findViewById(R.id.add_btn);
        liquids_btn = findViewById(R.id.liquids_btn);
        date_btn = findViewById(R.id.date_btn);
        date_text = findViewById(R.id.date_text);
        date_btn.setOnClickListener(this);

        //Configurar contenedor principal de actividad
        activity_container  = findViewById(R.id.activity_container);
         //Configurar Edit texts
        setTxtAdminLiquidOral(findViewById(R.id.txtDetail1LiquidOral));
        setTxtAdminLiquidSonda(findViewById(R.id.txtDetail1LiquidSonda));
        setTxtAdminLiquidEndovenoso(findViewById(R.id.txtDetail1LiquidEndovenoso));
        setTxtAdminLiquidTotal(findViewById(R.id.txtEliminaLiqTotal));
        // The total is only computed and is never typed, so ValidateControls passes only after
        // the amounts have filled it.
        getTxtAdminLiquidTotal().setEnabled(false);

        // The total is refreshed on every change of the text, from a soft or hardware keyboard
        // alike; an amount that is not an int, such as one too large, leaves it as it was, and
        // addLiquid's parse then shows the "valores correctos" message.
        TextWatcher suma = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    aplicarSumaOnLine();
                } catch (NumberFormatException ignored) { }
            }
        };
        getTxtAdminLiquidOral().addTextChangedListener(suma);
        getTxtAdminLiquidSonda().addTextChangedListener(suma);
        getTxtAdminLiquidEndovenoso().addTextChangedListener(suma);

        // The label starts with today's date alone until a time is picked.
        String actualDate = DateHelper.getActualDate().split(" ")[0];
        date_text.setText(actualDate);
    }

    public void InitializeHelpers() {
        modalHelper = new ModalHelper(this);
        notasDBHelper = new NotasDBHelper(this, "notasApp.sqlite", "notasApp.sqlite", null,NotasDBHelper.DATABASE_VERSION);
        storageHelper = new StorageHelper(this);
    }

    /**
     * Returns null when the stored id is missing, empty or not a valid long; that null is then
     * saved with the entry and used as the filter in openModal.
     */
    private Long getIdAutorizacionServiciosEjecucion(){
        String idAutorizacionServiciosEjecucionStr = storageHelper.get("authorizationId");
        if(idAutorizacionServiciosEjecucionStr == null || idAutorizacionServiciosEjecucionStr.equals("")){
            return null;
        }
        try{
            Long idAutorizacionServiciosEjecucion = Long.parseLong(idAutorizacionServiciosEjecucionStr);
            return idAutorizacionServiciosEjecucion;
        }catch (NumberFormatException e){
            return null;
        }
    }

    /**
     * ValidateControls only checks that no field is empty and returns without any message. The
     * checks below then reject blank or non-numeric input with a visible alert.
     */
    private void addLiquid(){
        if(!ValidateControls()){
            return;
        }
        String strValorOral  = getTxtAdminLiquidOral().getText().toString();
        String strValorSonda = getTxtAdminLiquidSonda().getText().toString();
        String strValorEndoVenoso = getTxtAdminLiquidEndovenoso().getText().toString();

        String msgError01 = "Debe colocar todos los datos";
        if(strValorOral == null || strValorSonda == null || strValorEndoVenoso == null){
            AlertHelper.message(activity_container,msgError01, Color.RED);
            return;
        }

        // Text made only of spaces passes ValidateControls, which uses isEmpty, but is caught here
        // after trimming.
        if(strValorOral.trim().equals("") || strValorSonda.trim().equals("") || strValorEndoVenoso.trim().equals("")){
            AlertHelper.message(activity_container,msgError01, Color.RED);
            return;
        }

        Integer valorOral;
        Integer valorSonda;
        Integer valorEndovenoso;
        try{
            // parseInt does not trim, so " 200" fails here and shows the "valores correctos"
            // message, even though the sum watcher accepted it after trimming.
            valorOral = Integer.parseInt(strValorOral);
            valorSonda = Integer.parseInt(strValorSonda);
            valorEndovenoso = Integer.parseInt(strValorEndoVenoso);
        }catch (Exception e){
            AlertHelper.message(activity_container,"Por favor colocar los valores correctos", Color.RED);
            return;
        }

        NotaEnfermeriaLiquidosEntregados rliquidObj = new NotaEnfermeriaLiquidosEntregados();
        rliquidObj.setCantOral(valorOral);
        rliquidObj.setCantSonda(valorSonda);
        rliquidObj.setCantEndovenoso(valorEndovenoso);

        // The date is always today; only the hour and minute are replaced when a time was picked.
        Calendar calendar = Calendar.getInstance();
        // Sin hora seleccionada se usa la hora actual
        if(horaEntregaSeleccionado != null && minutoEntregaSeleccionado != null){
            calendar.set(Calendar.HOUR_OF_DAY, horaEntregaSeleccionado);
            calendar.set(Calendar.MINUTE, minutoEntregaSeleccionado);
        }
        // Seconds and milliseconds are zeroed so the stored time is a whole minute, for example
        // 14:30:00.000.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        rliquidObj.setFechaHora(calendar);
        rliquidObj.setIdAutorizacionServiciosEjecucion(getIdAutorizacionServiciosEjecucion());
        boolean response = notasDBHelper.insertRLiquid(rliquidObj);
        // The form is cleared only on success; after a failed insert the input stays so the user
        // can retry.
        if(response == true){
            AlertHelper.message(activity_container,"Liquido Recibido Agregado", Color.WHITE);
            CleanControls();
        }
        else{
            AlertHelper.message(activity_container,"Liquido Recibido NO Agregado", Color.RED);
        }
    }

    private void openModal() {
        // Create View
        View rliquidsPopup = LayoutInflater.from(this).inflate(R.layout.rliquids_popup, null);
        TextView close_btn = rliquidsPopup.findViewById(R.id.close_btn);
        ListView rliquids_list = rliquidsPopup.findViewById(R.id.rliquids_list);

        // Each tap builds a new detail view from the selected entry, stacked over the list modal.
        rliquids_list.setOnItemClickListener((parent, view, position, id) -> {
            ModalHelper detailModal = new ModalHelper (this);
            NotaEnfermeriaLiquidosEntregados selectedLiquid = (NotaEnfermeriaLiquidosEntregados) parent.getItemAtPosition(position);
            // Create View
            View detail_view = LayoutInflater.from(this).inflate(R.layout.rliquid_detail_popup, null);
            TextView detail_close_btn = detail_view.findViewById(R.id.close_btn);

            TextView txtCntOral = detail_view.findViewById(R.id.txtDetail1LiquidOral);
            TextView txtCntSonda = detail_view.findViewById(R.id.txtDetail1LiquidSonda);
            TextView txtCntEndovenoso = detail_view.findViewById(R.id.txtDetail1LiquidEndovenoso);
            TextView txtCndTotal = detail_view.findViewById(R.id.txtEliminaLiqTotal);
            // An amount that is null leaves the layout's default text in that field.
            if (selectedLiquid.getCantEndovenoso() != null){
                txtCntEndovenoso.setText(selectedLiquid.getCantEndovenoso().toString());
            }
            if (selectedLiquid.getCantOral() != null){
                txtCntOral.setText(selectedLiquid.getCantOral().toString());
            }
            if (selectedLiquid.getCantSonda() != null){
                txtCntSonda.setText(selectedLiquid.getCantSonda().toString());
            }
            txtCndTotal.setText(selectedLiquid.getTotal().toString());

            detail_close_btn.setOnClickListener(v -> detailModal.hidde());
            detailModal.show(detail_view);
        });

        // Loads entries with the same authorization id that addLiquid stores, so the list shows
        // only the current authorization's records.
        List<NotaEnfermeriaLiquidosEntregados> liquids = notasDBHelper.getRLiquids(getIdAutorizacionServiciosEjecucion());

        // simple_list_item_1 shows each entry as the text of its toString().
        ArrayAdapter<NotaEnfermeriaLiquidosEntregados> adapter = new ArrayAdapter<NotaEnfermeriaLiquidosEntregados>(this, android.R.layout.simple_list_item_1, liquids);
        rliquids_list.setAdapter(adapter);

        // Handle close modal button clicked
        close_btn.setOnClickListener(v -> modalHelper.hidde());
        modalHelper.show(rliquidsPopup);
    }
    /**
     * Clearing each amount fires the sum watcher, which leaves the total at "0" once all three are
     * empty. The total therefore has to be cleared after the amounts, or it would keep showing
     * "0". The date label is cleared, but the picked hour and minute are not.
     */
    public void CleanControls(){
        getTxtAdminLiquidEndovenoso().setText("");
        getTxtAdminLiquidOral().setText("");
        getTxtAdminLiquidSonda().setText("");
        getTxtAdminLiquidTotal().setText("");

        date_text.setText("");
    }
    /**
     * Returns true only when all four fields hold text, including the computed total; whitespace
     * counts as text here.
     */
    public boolean ValidateControls(){
        if(getTxtAdminLiquidTotal().getText().toString().isEmpty()){
            return false;
        }
        if(getTxtAdminLiquidEndovenoso().getText().toString().isEmpty()){
            return false;
        }
        if(getTxtAdminLiquidOral().getText().toString().isEmpty()){
            return false;
        }
        if(getTxtAdminLiquidSonda().getText().toString().isEmpty()){
            return false;
        }

        return true;
    }
    /**
     * Returns the activity itself for code that needs a Context.
     */
    public Context getCurrentContext(){
        return this;
    }
}

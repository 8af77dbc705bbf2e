/*
 * Records supply entries ("gastos") for the current patient's authorization in the local SQLite
 * database through NotasDBHelper. onCreate finds the views, fills the measure spinner, builds the
 * helpers and attaches the click handlers. The clock button stores the picked hour and minute in
 * fields and writes the date plus that time into the date field. The add button validates the
 * fields, requires that time and a day or night choice, then builds the entry and inserts it. The
 * list button reads the entries stored under the same authorization id and shows them in a modal.
 */
package com.evveRio.NotasEnfermeria;

import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaGastos;
import com.evveRio.NotasEnfermeria.helpers.AlertHelper;
import com.evveRio.NotasEnfermeria.helpers.DateHelper;
import com.evveRio.NotasEnfermeria.helpers.ModalHelper;
import com.evveRio.NotasEnfermeria.services.DialogHelper;

import java.util.Calendar;
import java.util.List;

public class GastosActivity extends AppCompatActivity {

    /**
     * Hour and minute last set in the time picker; addInput uses them to build the timestamp, so
     * they only hold a chosen time once a time has been set there.
     */
    int hour;
    int minutes;

    /**
     * Backs the medidas spinner with the strings of R.array.measure.
     */
    ArrayAdapter<String> arrayAdapterMeasure;
    ModalHelper modalHelper;
    NotasDBHelper notasDBHelper;
    ConstraintLayout activity_container;
    //spinner
    Spinner medidas;
    //date-time
    EditText date;
    Button date_btn;
    TextView info;
    Button add_btn;
    Button inputs_btn;
    /**
     * Set from the layout in onCreate; until then both getters return null.
     */
    private CheckBox cbActivityGastosDia = null;
    private CheckBox cbActivityGastosNoche = null;

    AutoCompleteTextView input;

    EditText quantity;

    public CheckBox getCbActivityGastosDia() {
        return cbActivityGastosDia;
    }

    public void setCbActivityGastosDia(CheckBox cbActivityGastosDia) {
        this.cbActivityGastosDia = cbActivityGastosDia;
    }

    public CheckBox getCbActivityGastosNoche() {
        return cbActivityGastosNoche;
    }

    public void setCbActivityGastosNoche(CheckBox cbActivityGastosNoche) {
        this.cbActivityGastosNoche = cbActivityGastosNoche;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.activity_gastos);
        // InitializeComponents must run before initializeAdapter, which uses medidas, and before
        // any listener is attached to the views it finds.
        InitializeComponents();
        initializeAdapter();
        InitializeHelpers();

        date_btn.setOnClickListener(
                v -> showClock()
        );

        add_btn.setOnClickListener(
                view -> addInput()
        );

        inputs_btn.setOnClickListener(
                view -> openModal()
        );

        // Stored before their listeners are attached, because each listener reaches the other box
        // through its getter.
        setCbActivityGastosDia(findViewById(R.id.cbActivityGastosDia));
        setCbActivityGastosNoche(findViewById(R.id.cbActivityGastosNoche));

        getCbActivityGastosDia().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only checking a box clears the other one; unchecking leaves both unchecked, and
                // addInput then refuses to save.
                if(((CheckBox)v).isChecked()){
                    getCbActivityGastosNoche().setChecked(false);
                }
            }
        });

        getCbActivityGastosNoche().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(((CheckBox)v).isChecked()){
                    getCbActivityGastosDia().setChecked(false);
                }
            }
        });

    }

    /**
     * Inicializamo el adaptador
     * */
    private void initializeAdapter(){
        arrayAdapterMeasure = new ArrayAdapter<>(this, R.layout.item_spinner_text, getResources().getStringArray(R.array.measure));
        medidas.setAdapter(arrayAdapterMeasure);
        arrayAdapterMeasure.notifyDataSetChanged();
    }

    /**
     * Instanciamos los controles
     * */
    private void InitializeComponents (){
        medidas = findViewById(R.id.medidas);
        activity_container = findViewById(R.id.activity_container);
        date = findViewById(R.id.date);
        date_btn = findViewById(R.id.date_btn);
        info = findViewById(R.id.info);
        add_btn = findViewById(R.id.add_btn);
        inputs_btn = findViewById(R.id.inputs_btn);

        // Only the text before the first space of DateHelper.getActualDate() is shown; addInput
        // treats a ':' in this field as the sign that a time was picked.
        String fecha = DateHelper.getActualDate().split(" ")[0];
        date.setText(fecha);

        input = findViewById(R.id.input);
        // The list only offers suggestions; any typed text that isn't empty passes
        // ValidateControls.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.Gastos,R.layout.item_spinner_text);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        input.setAdapter(adapter);

        //quantity
        quantity = findViewById(R.id.txtDetail1LiquidOral);

        // Tapping the quantity field hides the out-of-range message that ValidateControls shows.
        quantity.setOnClickListener( (View v) -> {
            info.setVisibility(View.INVISIBLE);
        });
    }

    /**
     * Instanciamos helper
     * */
    public void InitializeHelpers(){
        modalHelper = new ModalHelper(this);
        // This instance serves openModal and addInput for the activity's whole life.
        notasDBHelper = new NotasDBHelper(this, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
    }

    /**
     * Abrimos el modal de gastos pero antes ontenemos
     *  la información
     * */
    private void openModal() {

        View inputPopup = LayoutInflater.from(this).inflate(R.layout.input_popup, null);
        TextView close_btn = inputPopup.findViewById(R.id.close_btn);

        ListView list_inputs = inputPopup.findViewById(R.id.list_inputs);
        // The id is null when the patient's authorization can't be parsed, and it is passed on as
        // it is.
        List<NotaEnfermeriaGastos> inputs = notasDBHelper.getInputsByIdAutorizacionServiciosEjecucion(getIdAutorizacionServiciosEjecucion());

        // simple_list_item_1 shows each entry as its toString() text.
        ArrayAdapter<NotaEnfermeriaGastos> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, inputs);
        list_inputs.setAdapter(adapter);

        close_btn.setOnClickListener(
                v -> modalHelper.hidde()
        );

        modalHelper.show(inputPopup);
    }

    /**
     * Limpiamos los campos de fecha, cantidad y cualquier dato que se haya ingresado en gastos
     * */
    public void CleanControls(){
        // Resetting to the date alone removes the ':', so a time must be picked again before the
        // next save, even though hour and minutes keep their old values.
        String fecha = DateHelper.getActualDate().split(" ")[0];
        date.setText(fecha);
        quantity.setText("");
        input.setText("");
    }

    /**
     * Validamos los campos primeros antes de insertar a la base de datos el gasto
     * */
    public boolean ValidateControls(){
        String inputValue = input.getText().toString();
        String quantityValue = quantity.getText().toString();

        // Empty fields fail without showing the info message.
        if(inputValue.isEmpty() || quantityValue.isEmpty()){
            return false;
        }

        // Quantity must be 1 to 100 inclusive. Text that is not an integer, for example "2.5" or a
        // value beyond int range, counts as 0 and so shows the same message.
        int quantityNumber = 0;
        try {
            quantityNumber = Integer.parseInt(quantityValue);
        } catch (NumberFormatException ignored) { }
        if(quantityNumber > 100 || quantityNumber < 1){
            info.setVisibility(View.VISIBLE);
            return false;
        }

        return true;
    }

    /**
     * Insertamos el gasto a la base de datos
     * */
    public void addInput(){

        // Checks run in this order: fields, then the picked time, then the day or night choice.
        if(!ValidateControls()){
            return;
        }

        String inputValue = input.getText().toString();
        // This cannot throw, because ValidateControls already parsed the same text as an int from
        // 1 to 100.
        Integer quantityValue = Integer.parseInt(quantity.getText().toString());

        NotaEnfermeriaGastos inputObj = new NotaEnfermeriaGastos(inputValue, quantityValue);
        inputObj.setIdAutorizacionServiciosEjecucion(getIdAutorizacionServiciosEjecucion());

        // These are the same views that onCreate stored in the fields.
        CheckBox cbActivityGastosDia = findViewById(R.id.cbActivityGastosDia);
        CheckBox cbActivityGastosNoche = findViewById(R.id.cbActivityGastosNoche);
        boolean insert = false;

        //validate if input date has selected a time
        if(date.getText().toString().indexOf(':') == -1){
            // Reached when no time has been picked since the field was last reset.
            DialogHelper.showMessage(
                    "INFORMACIÓN",
                    "Debe seleccionar una hora y minutos",
                    getCurrentContext());

            return;
        } else if(cbActivityGastosDia.isChecked() || cbActivityGastosNoche.isChecked()){
            // One of the two boxes is checked; the click listeners keep them from both being
            // checked.
            insert = true;
        } else{
            AlertHelper.message(activity_container, "Debe seleccionar dia o noche", Color.WHITE);
            return;
        }

        //proceed to save information in data base
        if(insert){
            // The timestamp is today's date with the picked time, not the text of the date field;
            // for example, hour 14 and minutes 5 give today at 14:05:00.000.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minutes);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            inputObj.setFechaHora(calendar);
            // 0 means day; because one box is checked, an unchecked day box means night, stored as
            // 1.
            inputObj.setHorarioEntrega(cbActivityGastosDia.isChecked() ? 0 : 1);

            // Any exception from insertInput ends the save with no message, and the fields are
            // kept.
            try {
                boolean response = notasDBHelper.insertInput(inputObj);

                if(response){
                    AlertHelper.message(activity_container, "Gasto Agregado", Color.WHITE);
                    // The fields are cleared only after a successful insert, so a failed entry can
                    // be retried as it is.
                    CleanControls();
                } else{
                    AlertHelper.message(activity_container, "Gasto NO Agregado", Color.RED);
                }
            } catch (Exception ignored){ }
        }
    }

    /**
     * Abrimos el reloj de tiempo y guardamos lo seleccionado
     * */
    public void showClock(){
        // The picker opens at the current time; hour and minutes change only when a time is set,
        // so cancelling the dialog keeps the time last picked.
        Calendar c = Calendar.getInstance();

        // The date is taken when the dialog opens, not when the time is set.
        String fecha = DateHelper.getActualDate().split(" ")[0];

        TimePickerDialog dialog = new TimePickerDialog(
                this,
                (timePicker, selectedHour, selectedMinute) -> {
                    // Hour and minute are not zero-padded: 9 and 5 give "fecha : 9:5".
                    date.setText(fecha +" : "+ selectedHour + ":" + selectedMinute);
                    this.hour = selectedHour;
                    this.minutes = selectedMinute;
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true
        );

        dialog.show();
    }

    /**
     * Lets code inside listeners pass this activity as a Context to DialogHelper.
     */
    public Context getCurrentContext(){
        return this;
    }

    /**
     * Leemos la autorización del paciente
     * */
    private Long getIdAutorizacionServiciosEjecucion() {
        // A new helper on each call, separate from notasDBHelper.
        NotasDBHelper dbNotas = new NotasDBHelper(
                this,
                "notasApp.sqlite",
                "notasApp.sqlite",
                null, NotasDBHelper.DATABASE_VERSION);

        String idAutorizacionServiciosEjecucionStr = dbNotas.getPatient().getAuthorization_id();
        Long idAutorizacionServiciosEjecucion = null;

        // A null, empty or non-numeric id gives null; for example "123" gives 123L and "abc" gives
        // null.
        if(idAutorizacionServiciosEjecucionStr != null && !idAutorizacionServiciosEjecucionStr.equals("")) {

            try {
                idAutorizacionServiciosEjecucion = Long.parseLong(idAutorizacionServiciosEjecucionStr);
            } catch (NumberFormatException ignored) { }
        }

        return idAutorizacionServiciosEjecucion;
    }
}

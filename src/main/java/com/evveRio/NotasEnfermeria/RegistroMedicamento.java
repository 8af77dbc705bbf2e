/*
 * Records a medication given to the current patient by collecting a time of day, a medication and
 * a quantity, checking them, and inserting a row through NotasDBHelper. onCreate binds the views
 * and wires the buttons, then starts an asynchronous load of the local medication stock. That load
 * fills the autocomplete adapter and the lookup list used by getMedicamentByName, and, when a
 * patient id is stored, a history spinner. The time picker in onClick writes the shared fields
 * hora and minutos and the date text that the add button checks before addMedicament runs. Patient
 * and authorization ids come from StorageHelper, and the card button lists what is already
 * recorded for the authorization.
 */
package com.evveRio.NotasEnfermeria;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;
import com.evveRio.NotasEnfermeria.dataModel.callbacks.getLstAllAlmacenMedicamentoLocalCallback;
import com.evveRio.NotasEnfermeria.dataModel.entities.AlmacenMedicamentoLocal;
import com.evveRio.NotasEnfermeria.dataServices.SrvProcessData;
import com.evveRio.NotasEnfermeria.helpers.DateHelper;
import com.evveRio.NotasEnfermeria.helpers.ModalHelper;
import com.evveRio.NotasEnfermeria.helpers.StorageHelper;
import com.evveRio.NotasEnfermeria.models.MedicamentReader;
import com.evveRio.NotasEnfermeria.services.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RegistroMedicamento extends AppCompatActivity implements View.OnClickListener{
    /**
     * Hour (0-23) and minute of the last time confirmed in the picker; both stay 0 until a time is
     * set.
     */
    int hora,minutos;
    ModalHelper modalHelper;
    AutoCompleteTextView medicamentsSpinner;
    Button date_btn;
    Button card_btn;
    Button add_btn;
    TextView date_text;
    EditText spCantidadMedicamentos;
    String actualDate;
    /**
     * Backed by medicamentsList, so the adapter's addAll calls also grow that list; each item's
     * text comes from AlmacenMedicamentoLocal.toString().
     */
    ArrayAdapter<AlmacenMedicamentoLocal> adapterSipnner;
    List<AlmacenMedicamentoLocal> medicamentsList = new ArrayList<>();
    /**
     * Separate copy of the loaded stock searched by getMedicamentByName; it stays empty until the
     * fetch callback runs, so any add before then finds no match.
     */
    List<AlmacenMedicamentoLocal> medicamentsResults = new ArrayList<>();

    private SrvProcessData srvProcessData = null;
    private TimePickerDialog timePickerDialogAux = null;
    /**
     * Set once in InitializeComponents; it holds an adapter only after a patient history has been
     * loaded.
     */
    private Spinner spRegistroMedicamentosHistorial = null;




    //Getters & Setters

    public Spinner getSpRegistroMedicamentosHistorial() {
        return spRegistroMedicamentosHistorial;
    }

    public void setSpRegistroMedicamentosHistorial(Spinner spRegistroMedicamentosHistorial) {
        this.spRegistroMedicamentosHistorial = spRegistroMedicamentosHistorial;
    }

    public TimePickerDialog getTimePickerDialogAux() {
        return timePickerDialogAux;
    }

    public void setTimePickerDialogAux(TimePickerDialog timePickerDialogAux) {
        this.timePickerDialogAux = timePickerDialogAux;
    }

    /**
     * Creates the service lazily on first use, so callers get a non-null service unless null was
     * passed to the setter.
     */
    public SrvProcessData getSrvProcessData() {
        if (srvProcessData == null)
            srvProcessData = new SrvProcessData();
        return srvProcessData;
    }

    public void setSrvProcessData(SrvProcessData srvProcessData) {
        this.srvProcessData = srvProcessData;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be inflated before InitializeComponents, whose findViewById calls return
        // null otherwise.
        setContentView(R.layout.activity_registro_medicamento);
        InitializeComponents();

        modalHelper = new ModalHelper(this);
        // Keeps only the text before the first space of DateHelper's value; a value without a
        // space is kept whole.
        actualDate = DateHelper.getActualDate().split(" ")[0];
        date_btn.setOnClickListener(this);
        date_text.setText(actualDate);
        add_btn.setOnClickListener(view -> {
            // A colon only appears in date_text after a time is picked, because onTimeSet writes
            // "date : h:m" while onCreate writes the bare date; this stops adds before a time is
            // chosen. A history spinner without an adapter has no selected item, which counts as no
            // history choice.
            if (date_text.getText().toString().indexOf(':') != -1 &&
                    (!medicamentsSpinner.getText().toString().isEmpty() ||
                            (getSpRegistroMedicamentosHistorial().getSelectedItem() != null && !getSpRegistroMedicamentosHistorial().getSelectedItem().equals(""))))
                addMedicament();
            else
                DialogHelper.showMessage("Información","Debe especificar Fecha-Hora y Medicamentos",this);
        });
        card_btn.setOnClickListener(view -> {
            openModal();
        });

        //Spinner
        adapterSipnner = new ArrayAdapter<>(
                this,
                R.layout.item_spinner_text,
                medicamentsList);
        adapterSipnner.setDropDownViewResource(R.layout.item_spinner_dropdown);
        medicamentsSpinner.setAdapter(adapterSipnner);
        medicamentsSpinner.setOnItemClickListener((parent, view, position, id) -> {
            medicamentsSpinner.setSelection(0);
        });
        medicamentsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DialogHelper.showMessage("INFORMACION","HOLA MUNDO",getApplicationContext());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                DialogHelper.showMessage("INFORMACION","HOLA MUNDO",getApplicationContext());
            }
        });

        // Runs last because its callback adds the loaded items to adapterSipnner and reads views,
        // which must already be set up.
        fetchMedicaments();
    }
    public void openModal(){
        // Inflated without a parent, so ModalHelper decides where the popup is placed.
        final View medicamentsPopup = LayoutInflater.from(this).inflate(R.layout.medicaments_popup, null);
        TextView close_medicaments_btn = medicamentsPopup.findViewById(R.id.close_medicaments_btn);
        ListView medicamentsList = medicamentsPopup.findViewById(R.id.medicamentsLists);
        // Opens the same database file as addMedicament and queries it on the calling thread; the
        // local ListView shadows the medicamentsList field.
        NotasDBHelper notasDBHelper = new NotasDBHelper(this, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        // Rows come from the authorization id in StorageHelper; when that id is missing or not a
        // number, null is passed to the query. Each row is shown by its toString text.
        List<MedicamentReader> medicaments = notasDBHelper.getMedicamentsByIdAutorizacionServiciosEjecucion(getIdAutorizacionServiciosEjecucion());
        ArrayAdapter<MedicamentReader> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,medicaments);

        close_medicaments_btn.setOnClickListener(v -> {
            //close the modal
            modalHelper.hidde();
        });
        medicamentsList.setAdapter(adapter);
        modalHelper.show(medicamentsPopup);
    }
    /**
     * Looks up views in the current layout, so it must run after setContentView; the quantity
     * field is found again with findViewById each time it is used.
     */
    public void InitializeComponents(){
        date_btn = findViewById(R.id.date_btn);
        add_btn = findViewById(R.id.add_btn);
        card_btn = findViewById(R.id.card_btn);
        date_text = findViewById(R.id.date_text);
        medicamentsSpinner = findViewById(R.id.medicaments);
        setSpRegistroMedicamentosHistorial(findViewById(R.id.spRegistroMedicamentosHistorial));
    }
    @Override
    public void onClick(View v) {
        if (v == date_btn){
            final Calendar calendar = Calendar.getInstance();
            // The dialog opens on the current time each time, not on the previously picked one;
            // hora and minutos change only when a time is set, so cancelling keeps the earlier pick.
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minutes = calendar.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener(){
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // Hour and minute are not zero-padded, e.g. 9 and 5 give "<date> : 9:5", and
                    // addMedicament passes this text unchanged to insertMedicaments.
                    date_text.setText(actualDate+" : "+hourOfDay+":"+minute);
                    hora=hourOfDay;
                    minutos=minute;
                }
            },hour,minutes,true);
            timePickerDialog.show();
            // Keeps a reference to the last dialog opened; a new dialog is built on every click.
            setTimePickerDialogAux(timePickerDialog);
        }
    }

    public void fetchMedicaments(){
        // The result arrives through a callback, possibly off the main thread, so runOnUiThread is
        // used before adapters or views are touched.
        getSrvProcessData().getLstAllAlmacenMedicamentoLocal(this, new getLstAllAlmacenMedicamentoLocalCallback() {
            @Override
            public void onGet(List<AlmacenMedicamentoLocal> list) {
                runOnUiThread(() -> {
//                    SpinnerMedicamentos
                    medicamentsResults.addAll(list);
                    // Loaded items go both to the lookup list and to the adapter; neither list is
                    // cleared first, so a second fetch would add every item again.
                    adapterSipnner.addAll(list);
                    adapterSipnner.notifyDataSetChanged();
                    Long idPaciente = getIdPaciente();
                    if (idPaciente != null) {
                        // The history query runs on the main thread inside this block; no patient
                        // id or a null result leaves the history spinner without an adapter.
                        List<String> lstMedicamentosHistorial = getSrvProcessData().getLstHistorialMedicamentosByIdPaciente(getCurrentContext(), idPaciente);
                        if (lstMedicamentosHistorial != null) {
                            // A blank first entry makes position 0 mean no history choice, which
                            // the add button, addMedicament and clearControls rely on.
                            lstMedicamentosHistorial.add(0, "");
                            ArrayAdapter<String> spRegistroMedicamentosHistorialAdapter = new ArrayAdapter<String>(RegistroMedicamento.this, android.R.layout.simple_list_item_1, lstMedicamentosHistorial);
                            Spinner spRegistroMedicamentosHistorial = findViewById(R.id.spRegistroMedicamentosHistorial);
                            spRegistroMedicamentosHistorial.setAdapter(spRegistroMedicamentosHistorialAdapter);
                        }
                    }
                });
            }
        });
    }
    /**
     * Matches case-insensitively after trimming both sides and returns the first hit, e.g. " abc "
     * matches a stock name "ABC"; null means the name is not in the loaded stock. name must not be
     * null.
     */
    public AlmacenMedicamentoLocal getMedicamentByName(String name){
        for (AlmacenMedicamentoLocal medicament: medicamentsResults) {
            if (medicament.getAlmMedicamento().toLowerCase().trim().equals(name.toLowerCase().trim())){
                return medicament;
            }
        }
        return null;
    };

    public Context getCurrentContext(){
        return this;
    }

    /**
     * Reads the stored "authorizationId" and returns null when it is absent, empty or not a valid
     * long, e.g. "12x" or a value beyond the Long range.
     */
    private Long getIdAutorizacionServiciosEjecucion(){

        Long idAutorizacionServiciosEjecucion = null;
        StorageHelper storageHelper = new StorageHelper(this.getCurrentContext());
        String idAutorizacionServiciosEjecucionStr = storageHelper.get("authorizationId");
        if (idAutorizacionServiciosEjecucionStr!=null && !idAutorizacionServiciosEjecucionStr.equals(""))
            try{
                idAutorizacionServiciosEjecucion = Long.parseLong(idAutorizacionServiciosEjecucionStr);
                return idAutorizacionServiciosEjecucion;
            }
            catch(NumberFormatException e){
                return null;
            }
        else return null;

    }

    /**
     * Same parsing rules as getIdAutorizacionServiciosEjecucion, applied to the stored
     * "id_paciente".
     */
    private Long getIdPaciente(){
        Long idPaciente = null;
        StorageHelper storageHelper = new StorageHelper(this.getCurrentContext());
        String idPacienteStr = storageHelper.get("id_paciente");
        if (idPacienteStr!=null && !idPacienteStr.equals(""))
            try{
                idPaciente = Long.parseLong(idPacienteStr);
                return idPaciente;
            }
            catch(NumberFormatException e){
                return null;
            }
        else return null;
    }

    /**
     * Picks the name, resolves it to a stock entry, fills in quantity, authorization id and time,
     * rejects a future time, then inserts. The entry is the object held in medicamentsResults, so
     * these setters also change that cached item.
     */
    public void addMedicament(){
        String nombreMedicamento = "";
        // Prefer the medication chosen from the patient's history, otherwise the typed one
        if (getSpRegistroMedicamentosHistorial().getSelectedItem() != null && !getSpRegistroMedicamentosHistorial().getSelectedItem().equals("")){
            nombreMedicamento = getSpRegistroMedicamentosHistorial().getSelectedItem().toString();
        }else {
            nombreMedicamento = medicamentsSpinner.getText().toString();
        }
        // A name not found in the loaded stock stops here before anything is cleared, so the user
        // can correct the text.
        AlmacenMedicamentoLocal medicament = getMedicamentByName(nombreMedicamento);
        if (medicament == null){
            DialogHelper.showMessage(
                    "Información",
                    "Debe especificar un medicamento de la lista",
                    this.getCurrentContext());
            return;
        }
        NotasDBHelper notasDBHelper = new NotasDBHelper(this, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        ArrayAdapter.createFromResource(this, R.array.tabletas, R.layout.item_spinner_text);
        // Quantity is stored as the raw text, which may be empty; no numeric check is made here.
        medicament.setCantidad(String.valueOf(((TextView)findViewById(R.id.spCantidadMedicamentos)).getText()));
        // May be null when no valid authorization id is stored.
        medicament.setIdAutorizacionServiciosEjecucion(this.getIdAutorizacionServiciosEjecucion());
        // The date-time text is kept for the insert. Controls are cleared before the future-time
        // check, so a rejected entry still loses the typed medication, quantity and the date-time
        // text and must be entered again.
        String fechaHoraTexto = date_text.getText().toString();
        clearControls();
        // Uses today's date with the picked hour and minute and zeroed seconds and milliseconds,
        // so times are compared by minute only.
        Calendar calendarSelected = Calendar.getInstance();
        calendarSelected.set(Calendar.HOUR_OF_DAY, hora);
        calendarSelected.set(Calendar.MINUTE, minutos);
        calendarSelected.set(Calendar.SECOND,0);
        calendarSelected.set(Calendar.MILLISECOND,0);
        medicament.setFechaHora(calendarSelected);


        //Valida que la hora seleccioada no sea mayor a la actual
        //------------------------------------------------------------------------------------------
        Calendar calendarCurrent  = Calendar.getInstance();
        calendarCurrent.set(Calendar.SECOND,0);
        calendarCurrent.set(Calendar.MILLISECOND,0);
        // Example: at 14:29:50 the current value becomes 14:29:00; picking 14:30 is after it and
        // is refused, while picking 14:29 is equal, not after, and is accepted. The date part is
        // always today, so any earlier hour of today passes.
        if (calendarSelected.after(calendarCurrent))
        {
            DialogHelper.showMessage(
                    "Información",
                    "No se puede seleccionar una hora posterior a la actual",
                    this.getCurrentContext());
            return;
        }
        //------------------------------------------------------------------------------------------



        if (notasDBHelper.insertMedicaments(fechaHoraTexto, medicament)) {
            clearControls();
            Toast.makeText(this, "Medicamento Agregado", Toast.LENGTH_SHORT).show();
            getSpRegistroMedicamentosHistorial().setSelection(0);
        }
        else
            Toast.makeText(this, "Medicamento NO agregado", Toast.LENGTH_SHORT).show();
    }

    /**
     * Resets the typed name, quantity and date-time text and puts the history spinner back on
     * position 0. Clearing date_text removes its colon, so a new time must be picked before the
     * add button accepts another entry.
     */
    private void clearControls(){
        TextView spCantidadMedicamentosAux = findViewById(R.id.spCantidadMedicamentos);
        medicamentsSpinner.setText("");
        date_text.setText("");
        spCantidadMedicamentosAux.setText("");
        getSpRegistroMedicamentosHistorial().setSelection(0);
    }


}

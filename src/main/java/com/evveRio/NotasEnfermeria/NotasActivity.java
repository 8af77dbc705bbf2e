/*
 * Lets a user write a daily care note for the current authorization and review the notes already
 * stored. The date button opens a 24-hour time picker. Its choice goes into date_text and into
 * hora and minutos. saveNote checks the text and compares the chosen time with now and with stored
 * notes for the same authorization. It then adds the patient's CIE description and inserts the
 * note through SrvNotasAtencionDiaria. Both ids are read from StorageHelper on each use. openModal
 * lists stored notes in a popup, and tapping one opens a second popup with its evolution text.
 */
package com.evveRio.NotasEnfermeria;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.evveRio.NotasEnfermeria.common.GeneralData;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaAtencionDiaria;
import com.evveRio.NotasEnfermeria.dataServices.SrvNotasAtencionDiaria;
import com.evveRio.NotasEnfermeria.dataServices.SrvProcessData;
import com.evveRio.NotasEnfermeria.helpers.DateHelper;
import com.evveRio.NotasEnfermeria.helpers.ModalHelper;
import com.evveRio.NotasEnfermeria.helpers.StorageHelper;
import com.evveRio.NotasEnfermeria.services.DialogHelper;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class NotasActivity extends AppCompatActivity implements View.OnClickListener{
    Button date_btn;
    String actualDate;
    TextView date_text;
    Button add_btn;
    Button notes_btn;
    EditText evolution;
    ModalHelper modalHelper;
    /**
     * Holds the most recent picker dialog shown by onClick, reachable through its getter and
     * setter.
     */
    private TimePickerDialog timePickerDialogAux = null;

    public TimePickerDialog getTimePickerDialogAux() {
        return timePickerDialogAux;
    }
    /**
     * Hour and minute of the note; set only by the picker's choice, so cancelling the picker keeps
     * them.
     */
    int hora, minutos;

    public void setTimePickerDialogAux(TimePickerDialog timePickerDialog) {
        this.timePickerDialogAux = timePickerDialog;
    }

    private SrvProcessData srvProcessData = null;

    /**
     * Created on first use and reused after that, unless replaced through the setter.
     */
    public SrvProcessData getSrvProcessData() {
        if(srvProcessData == null){
            srvProcessData = new SrvProcessData();
        }
        return srvProcessData;
    }

    public void setSrvProcessData(SrvProcessData srvProcessData) {
        this.srvProcessData = srvProcessData;
    }

    private SrvNotasAtencionDiaria srvNotasAtencionDiaria = null;

    /**
     * Lazily created on first use like the other service, and shared by saveNote and openModal.
     */
    public SrvNotasAtencionDiaria getSrvNotasAtencionDiaria() {
        if(srvNotasAtencionDiaria == null){
            srvNotasAtencionDiaria = new SrvNotasAtencionDiaria();
        }
        return srvNotasAtencionDiaria;
    }

    public void setSrvNotasAtencionDiaria(SrvNotasAtencionDiaria srvNotasAtencionDiaria) {
        this.srvNotasAtencionDiaria = srvNotasAtencionDiaria;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notas);

        modalHelper = new ModalHelper(this);

        InitializeComponents();

        // Keeps only the text before the first space of the value DateHelper returns; if there is
        // no space the whole string is kept. This prefix is reused in every picker label.
        actualDate = DateHelper.getActualDate().split(" ")[0];
        date_btn.setOnClickListener(this);
        // init date text
        date_text.setText(actualDate);

        add_btn.setOnClickListener(view -> {
           saveNote();
        });

        notes_btn.setOnClickListener(view -> {
            openModal();
        });
    }

    public void InitializeComponents(){
        date_btn = findViewById(R.id.date_btn);
        add_btn = findViewById(R.id.add_btn);
        date_text = findViewById(R.id.date_text);
        notes_btn = findViewById(R.id.notes_btn);
        evolution = findViewById(R.id.evolution);
    }

    public Context getCurrentContext(){
        return this;
    }

    /**
     * Stops at the first failed check and shows a dialog: empty evolution, no time chosen, a time
     * later than now, or a note already at the same date, hour and minute for this authorization.
     * Only a successful insert clears the form, so after a failed save the user can retry without
     * retyping.
     */
    public void saveNote(){
        if(!evolution.getText().toString().isEmpty()){
            // date_text holds only actualDate at start and is empty after clearControls. It gains
            // a ':' only from onTimeSet, so this shows whether a time was picked since the last
            // save.
            if(date_text.getText().toString().indexOf(':') == -1){
                DialogHelper.showMessage("Información", "Debe seleccionar una hora y minutos", getCurrentContext());
                return;
            }

            NotaAtencionDiaria notaAtencionDiaria = new NotaAtencionDiaria();
            notaAtencionDiaria.setEvolucion(evolution.getText().toString());

            // Takes today's date from the clock and only the hour and minute from the picker, with
            // seconds and milliseconds zeroed, so notes are compared to the minute.
            Calendar calendarSelected = Calendar.getInstance();
            calendarSelected.set(Calendar.HOUR_OF_DAY, hora);
            calendarSelected.set(Calendar.MINUTE, minutos);
            calendarSelected.set(Calendar.SECOND, 0);
            calendarSelected.set(Calendar.MILLISECOND, 0);

            notaAtencionDiaria.setFechaHora(calendarSelected);

            // Zeroing seconds here too allows the current minute itself. Picking 14:30 at 14:30:45
            // compares 14:30:00 with 14:30:00, which is not after.
            Calendar calendarCurrent = Calendar.getInstance();
            calendarCurrent.set(Calendar.SECOND, 0);
            calendarCurrent.set(Calendar.MILLISECOND, 0);

            // Verificar si la fecha seleccionada es posterior a la fecha actual.
            if (calendarSelected.after(calendarCurrent)) {
                DialogHelper.showMessage("Información", "No se puede seleccionar una hora posterior a la actual", getCurrentContext());
                return;
            }

            // May be null when storage has no usable id; it is passed to the lookup and stored on
            // the note as is.
            Long idAutorizacionServiciosEjecucion = getIdAutorizacionServiciosEjecucion();
            List<NotaAtencionDiaria> lstNotaAtencionDiariasAux = null;
            // A failed lookup is swallowed and leaves the list null, which skips the duplicate
            // check below instead of blocking the save.
            try{
                lstNotaAtencionDiariasAux = getSrvNotasAtencionDiaria().getLstNotaAtencionDiariaByIdAutorizacionServiciosEjecucion(idAutorizacionServiciosEjecucion, getCurrentContext());
            } catch (Exception ex){}

            if (lstNotaAtencionDiariasAux != null && !lstNotaAtencionDiariasAux.isEmpty()){
                for (NotaAtencionDiaria notaAtencionDiariaAux: lstNotaAtencionDiariasAux){
                    // A stored note clashes when GeneralData.isDiaMesAnioIguales accepts its date
                    // and its hour and minute are equal; stored notes with no date are ignored.
                    if (notaAtencionDiariaAux.getFechaHora() != null &&
                            GeneralData.isDiaMesAnioIguales(notaAtencionDiariaAux.getFechaHora(), calendarSelected) &&
                            notaAtencionDiariaAux.getFechaHora().get(Calendar.HOUR_OF_DAY) == calendarSelected.get(Calendar.HOUR_OF_DAY) &&
                            notaAtencionDiariaAux.getFechaHora().get(Calendar.MINUTE) == calendarSelected.get(Calendar.MINUTE)){
                        DialogHelper.showMessage("Información", "Ya existe una nota con la fecha seleccionada!!", getCurrentContext());
                        return;
                    }
                }
            }

            notaAtencionDiaria.setFechaHora(calendarSelected);
            notaAtencionDiaria.setIdAutorizacionServiciosEjecucion(idAutorizacionServiciosEjecucion);
            notaAtencionDiaria.setTransmitido(0);

            // Defaults to an empty string. A missing map, patient id or entry, or a lookup error,
            // still lets the note be saved, just without a CIE description.
            String cieDescripcion = "";
            try{
                Map<Long, String> mapCieByIdPaciente = getSrvProcessData().getMapCieLocal(getCurrentContext());
                if(mapCieByIdPaciente != null && !mapCieByIdPaciente.isEmpty()){
                    Long idPaciente = getIdPaciente();
                    if(idPaciente != null && mapCieByIdPaciente.containsKey(idPaciente)){
                        String cieDescripcionAux = mapCieByIdPaciente.get(idPaciente);
                        if(cieDescripcionAux != null){
                            cieDescripcion = cieDescripcionAux;
                        }
                    }
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }

            notaAtencionDiaria.setDescripcionCie(cieDescripcion);

            // On a failed insert the form is left as typed and only an error dialog is shown.
            try{
                getSrvNotasAtencionDiaria().insertNotaAtencionDiaria(notaAtencionDiaria, getCurrentContext());
            }catch (Exception ex){
                DialogHelper.showMessage("Información", "Ocurrió un error al guardar el registro", getCurrentContext());
                return;
            }

            // Emptying date_text removes the ':' again, so the next note needs a fresh time choice
            // even though hora and minutos keep their values.
            clearControls();
            DialogHelper.showMessage("Información", "Se ha guardado la información exitosamente", getCurrentContext());

        }else{
            DialogHelper.showMessage("Información", "Debe especificar una Evolución", getCurrentContext());
        }
    }

    /**
     * Returns null when the stored id_paciente is missing, empty or not a valid long, such as
     * "12a". A new StorageHelper is made on each call.
     */
    private Long getIdPaciente(){
        StorageHelper storageHelper;
        storageHelper = new StorageHelper(getCurrentContext());
        String idPacienteStr = storageHelper.get("id_paciente");
        if(idPacienteStr != null && !idPacienteStr.equals("")){
            try{
                Long idPaciente = Long.parseLong(idPacienteStr);
                return idPaciente;
            }catch (NumberFormatException nfe){ return null; }
        }else {
            return null;
        }
    }

    /**
     * Same parsing as getIdPaciente, but for the authorizationId key.
     */
    private Long getIdAutorizacionServiciosEjecucion(){
        StorageHelper storageHelper;
        storageHelper = new StorageHelper(getCurrentContext());
        String idAutorizacionServiciosEjecucionStr = storageHelper.get("authorizationId");
        if(idAutorizacionServiciosEjecucionStr != null && !idAutorizacionServiciosEjecucionStr.equals("")){
            try{
                Long idAutorizacionServiciosEjecucion = Long.parseLong(idAutorizacionServiciosEjecucionStr);
                return idAutorizacionServiciosEjecucion;
            }catch (NumberFormatException nfe){ return null; }
        }else {
            return null;
        }
    }

    private void clearControls(){
        evolution.setText("");
        date_text.setText("");
    }

    /**
     * A missing authorization id falls back to 0. If the lookup throws, the method returns before
     * the popup is shown. Otherwise the notes are sorted by their own natural ordering and listed,
     * and the popup is shown through the activity-wide modalHelper.
     */
    public void openModal(){
        // Creating pop up view
        View notes_popup = LayoutInflater.from(this).inflate(R.layout.notes_popup, null);
        TextView close_notes_btn = notes_popup.findViewById(R.id.close_notes_btn);

        Long idAutorizacionServiciosEjecucion = getIdAutorizacionServiciosEjecucion();
        if(idAutorizacionServiciosEjecucion == null){
            idAutorizacionServiciosEjecucion = 0l;
        }
        if(idAutorizacionServiciosEjecucion != null){

            List<NotaAtencionDiaria> lstAtencionDiarias = null;
            try{
                lstAtencionDiarias = getSrvNotasAtencionDiaria().getLstNotaAtencionDiariaByIdAutorizacionServiciosEjecucion(idAutorizacionServiciosEjecucion, getCurrentContext());
            }catch(Exception ex){}
            if(lstAtencionDiarias == null){
                return;
            }
            Collections.sort(lstAtencionDiarias);

            // Lista de notas de atención diaria
            ListView lvNotasAtencionDiaria = notes_popup.findViewById(R.id.notesList);
            // Each tap creates its own ModalHelper for the detail, separate from the one holding
            // the list, so closing the detail hides only the detail.
            lvNotasAtencionDiaria.setOnItemClickListener((parent, view, position, id) -> {
                // Creating pop up view
                ModalHelper detailModal = new ModalHelper(this);
                NotaAtencionDiaria selectedNote = (NotaAtencionDiaria) parent.getItemAtPosition(position);
                View detail_view = LayoutInflater.from(this).inflate(R.layout.note_detail_popup, null);
                TextView detail_close_btn = detail_view.findViewById(R.id.close_btn);
                TextView evolution = detail_view.findViewById(R.id.evolution);

                evolution.setText(selectedNote.getEvolucion());
                detail_close_btn.setOnClickListener(v -> detailModal.hidde());
                detailModal.show(detail_view);
            });
            // ArrayAdapter shows each note as its toString text in a single row.
            ListAdapter listAdapter = new ArrayAdapter<>(this, android.R.layout.simple_expandable_list_item_1, lstAtencionDiarias);
            lvNotasAtencionDiaria.setAdapter(listAdapter);
        }

        // Hides the same modalHelper that shows the list popup.
        close_notes_btn.setOnClickListener(v -> {
            modalHelper.hidde();
        });

        modalHelper.show(notes_popup);
    }

    /**
     * Only date_btn is handled. The picker starts at the current hour and minute in 24-hour mode.
     */
    @Override
    public void onClick(View v) {
        if (v == date_btn) {
            final Calendar c = Calendar.getInstance();

            TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                    new TimePickerDialog.OnTimeSetListener(){
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            // Hour and minute are not zero-padded, so 9:05 shows as actualDate
                            // followed by " 9:5". saveNote only needs the ':' in it.
                            date_text.setText(actualDate + " " + hourOfDay + ":" + minute);
                            hora = hourOfDay;
                            minutos = minute;
                        }
                    }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
            timePickerDialog.show();
            setTimePickerDialogAux(timePickerDialog);
        }
    }
}

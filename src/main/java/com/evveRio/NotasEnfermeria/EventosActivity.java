/*
 * Records timed events for the stored authorization id in the local database through
 * NotasDBHelper. The user picks an event type, types a comment and chooses a time; the date field
 * starts with today's date and gains a time only through the clock dialog, which is what
 * ValidateControls checks. A saved event opens a dialog whose image buttons send an SMS built from
 * the patient's name, the event type and the comment. A separate modal lists stored events and
 * opens a detail popup for the tapped one. InitializeComponents and InitializeHelpers must run
 * before any listener, since the handlers use the fields they fill.
 */
package com.evveRio.NotasEnfermeria;

import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaEventos;
import com.evveRio.NotasEnfermeria.helpers.AlertHelper;
import com.evveRio.NotasEnfermeria.helpers.DateHelper;
import com.evveRio.NotasEnfermeria.helpers.ModalHelper;
import com.evveRio.NotasEnfermeria.helpers.SmsHelper;
import com.evveRio.NotasEnfermeria.helpers.StorageHelper;

import java.util.Calendar;
import java.util.List;

public class EventosActivity  extends AppCompatActivity{

    EditText date;
    Button add_btn;
    Button date_btn;
    Button events_btn;
    /**
     * Set only when a time is set in showClock's picker; until then both stay 0, but
     * ValidateControls blocks saving until then.
     */
    int hour ;
    int minutes ;
    ConstraintLayout activity_container;
    Spinner type;
    EditText commentary;
    NotasDBHelper notasDBHelper;
    ModalHelper modalHelper ;

    public Context getCurrentContext(){
        return this;
    }

    /**
     * Reads "authorizationId" from StorageHelper and returns null when it is missing, empty or not
     * a whole number; "17" gives 17L.
     */
    private Long getIdAutorizacionServiciosEjecucion(){
        String idAutorizacionServiciosEjecucionStr = new StorageHelper(getCurrentContext()).get("authorizationId");
        if (idAutorizacionServiciosEjecucionStr != null && !idAutorizacionServiciosEjecucionStr.equals("")){
            try{
                Long idAutorizacionServiciosEjecucion =Long.parseLong(idAutorizacionServiciosEjecucionStr);
                return idAutorizacionServiciosEjecucion;
            }
            catch(NumberFormatException nfe){
                return null;
            }
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evento);
        // Views and helpers are assigned before the listeners are attached because each handler
        // dereferences those fields.
        InitializeComponents();
        InitializeHelpers();
        date_btn.setOnClickListener( v -> showClock());
        add_btn.setOnClickListener(v -> AddEvent());
        events_btn.setOnClickListener(view -> { openModal();});
    }


    private void openModal(){

            View eventsPopup = LayoutInflater.from(this).inflate(R.layout.event_popup, null);
            TextView close_btn = eventsPopup.findViewById(R.id.close_btn);
            ListView list_events = eventsPopup.findViewById(R.id.list_events);

            // Queried again on every open; the adapter shows each event through its toString.
            List<NotaEnfermeriaEventos> events = notasDBHelper.getEvents(getIdAutorizacionServiciosEjecucion());

            ArrayAdapter<NotaEnfermeriaEventos> adapter = new ArrayAdapter<NotaEnfermeriaEventos>(this, android.R.layout.simple_list_item_1, events);
            list_events.setAdapter(adapter);

            list_events.setOnItemClickListener((parent, view, position, id) -> {
            NotaEnfermeriaEventos selectedEvent = (NotaEnfermeriaEventos) parent.getItemAtPosition(position);

            //event details

            ModalHelper detail = new ModalHelper(this);
            // Each tapped row gets its own ModalHelper, so the detail close button hides only the
            // detail popup and leaves the list open.
            View event_details_popup = LayoutInflater.from(this).inflate(R.layout.event_details_popup, null);

            TextView close_btn_detail = event_details_popup.findViewById(R.id.close_btn);
            TextView type_detail = event_details_popup.findViewById(R.id.type);
            TextView commentary_detail = event_details_popup.findViewById(R.id.commentary);

            type_detail.setText(selectedEvent.getType());
            commentary_detail.setText(selectedEvent.getCommmetary());

            close_btn_detail.setOnClickListener(v -> {detail.hidde();});

            detail.show(event_details_popup);
        });
            // Uses the shared field modalHelper rather than the per-row one, so this closes the
            // list modal itself.
            close_btn.setOnClickListener(v -> {modalHelper.hidde();});
            modalHelper.show(eventsPopup);
    }

    public void InitializeComponents(){
        date = findViewById(R.id.date);
        add_btn = findViewById(R.id.add_btn);
        date_btn = findViewById(R.id.date_btn);
        events_btn = findViewById(R.id.events_btn);
        activity_container = findViewById(R.id.activity_container);
        type = findViewById(R.id.type);
        commentary = findViewById(R.id.commentary);
        // Keeps only the text before the first space of DateHelper.getActualDate(), so the field
        // starts without a time part.
        String fecha = DateHelper.getActualDate().split(" ")[0];
        date.setText(fecha);
        //Events Spinner
        final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.Evento, R.layout.item_spinner_text);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        type.setAdapter(adapter);
    }

    public void InitializeHelpers(){
        modalHelper = new ModalHelper(this);
        notasDBHelper = new NotasDBHelper(this,"notasApp.sqlite",  "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
    }

    public void CleanControls(){
        // Resets the date field to the date alone, so the next event needs a new time from the
        // clock; hour and minutes keep their old values and the type spinner is not reset.
        String fecha = DateHelper.getActualDate().split(" ")[0];
        date.setText(fecha);
        commentary.setText("");
    }

    public boolean ValidateControls(){
            String typeText = type.getSelectedItem().toString();
            String descriptionText = commentary.getText().toString();
            // A date field with no ':' splits into one part and counts as no time picked. After
            // choosing 9:05 the text reads "<date> : 9:5", since minutes are not zero-padded; it
            // splits into three parts and passes.
            if(typeText.isEmpty() || descriptionText.isEmpty() || date.getText().toString().split(":").length == 1){
                return false;
            }
        return true;
    }

    public void AddEvent(){
        if(!ValidateControls()){
            return;
        }
        String typeText = type.getSelectedItem().toString();
        String descriptionText = commentary.getText().toString();

        // Starts from now, so the event keeps today's date and only the clock time is replaced,
        // with seconds and milliseconds zeroed; picking 14:30 stores today at 14:30:00.000.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        NotaEnfermeriaEventos eventObj = new NotaEnfermeriaEventos(calendar, typeText, "", descriptionText);
        eventObj.setIdAutorizacionServiciosEjecucion(getIdAutorizacionServiciosEjecucion());
        boolean response = notasDBHelper.insertEvent(eventObj);
        if( response ){
            AlertHelper.message(activity_container, "Evento agregado", Color.WHITE);
            // The SMS dialog is built before CleanControls, so its message captures the comment
            // that is about to be cleared.
            ShowModal("two");
            CleanControls();
        }else{
            AlertHelper.message(activity_container, "Evento NO agregado", Color.RED);
        }
    }

    /**
     * Starts the picker at the current time; hour and minutes change only when a time is set, so
     * cancelling the dialog keeps them in step with the date field.
     */
    public void showClock(){
         //Getting hours and minutes from the current time
        Calendar c = Calendar.getInstance();
        String fecha = DateHelper.getActualDate().split(" ")[0];

        // The date part is captured when the dialog opens, and the final true selects 24-hour
        // mode, so hourOfDay runs 0 to 23 and is stored as is.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                (view, hourOfDay, minute) -> {
                    date.setText(fecha + " : " +hourOfDay+ ":" + minute);
                    hour = hourOfDay;
                    minutes = minute;

                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE) ,true);
        timePickerDialog.show();
    }
    public void ShowModal (String typeDialog ){
        // This local ModalHelper shadows the field, so the close button below hides only this
        // dialog.
        ModalHelper modalHelper = new ModalHelper(this);

        // Resolves a layout named typeDialog + "_dialog_sign" at runtime; "two" gives
        // two_dialog_sign, and an unknown name gives 0, in which case nothing is shown.
        int layout = getResources().getIdentifier( typeDialog + "_dialog_sign", "layout", getPackageName());

        if(layout == 0){
            return;
        }
        View dialog_sign = getLayoutInflater().inflate(layout, null);

        TextView close_btn = (TextView) dialog_sign.findViewById(R.id.close_btn);

        if("two".equals(typeDialog)){
            // Built once when the dialog opens; all six image buttons send this same text, each to
            // its own fixed number through SmsHelper.
            String message = createPatientMessage();
            ImageView ecoLink = (ImageView) dialog_sign.findViewById(R.id.ecoLink);
            ImageView epsLink = (ImageView) dialog_sign.findViewById(R.id.epsLink);
            ImageView link3 = (ImageView) dialog_sign.findViewById(R.id.link3);
            ImageView link4 = (ImageView) dialog_sign.findViewById(R.id.link4);
            ImageView link5 = (ImageView) dialog_sign.findViewById(R.id.link5);
            ImageView link6 = (ImageView) dialog_sign.findViewById(R.id.link6);

            ecoLink.setOnClickListener(v -> SmsHelper.sendMessage(this, "5550100001", message ));

            epsLink.setOnClickListener(v -> SmsHelper.sendMessage(this, "5550100002", message ));

            link3.setOnClickListener(v -> SmsHelper.sendMessage(this, "5550100003", message ));

            link4.setOnClickListener(v -> SmsHelper.sendMessage(this, "5550100004", message ));

            link5.setOnClickListener(v -> SmsHelper.sendMessage(this, "5550100005", message ));

            link6.setOnClickListener(v -> SmsHelper.sendMessage(this, "5550100006", message ));
        }


        close_btn.setOnClickListener(v -> modalHelper.hidde() );

        modalHelper.show(dialog_sign);
    }

    public String createPatientMessage(){
            // Opens a separate NotasDBHelper on the same database file to read the patient's name.
            // The message then adds the current spinner type and comment, one labelled line each.
            String nombre_paciente = new NotasDBHelper(this,"notasApp.sqlite",  "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION).getPatient().getName();

            String value_type = type.getSelectedItem().toString();
            String value_commentary = commentary.getText().toString();
            String message ="EVENTO ADVERSO \nPACIENTE: "+nombre_paciente+"\nTIPO DE EVENTO: "+value_type+"\nCOMENTARIO: "+value_commentary+"\n";
            return message;
    }

}

/*
 * Records active-pause entries for the current authorization and lists the ones already stored.
 * onCreate fills in the user name from the JSON stored under "user", the shift from the local
 * SQLite data, and the staff-type spinner from a string array. The add button copies those screen
 * values, the observation text, the logged user id and the current time into a
 * NotaEnfermeriaPausaActiva and inserts it through SrvNotasAtencionDiaria. The pause button opens
 * a popup listing the entries stored for the same authorization. Here the authorization id comes
 * from the patient record in the database, not from StorageHelper as in NotasActivity.
 */
package com.evveRio.NotasEnfermeria;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.evveRio.NotasEnfermeria.api.response.TokenResponse;
import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaPausaActiva;
import com.evveRio.NotasEnfermeria.dataServices.SrvNotasAtencionDiaria;
import com.evveRio.NotasEnfermeria.helpers.ModalHelper;
import com.evveRio.NotasEnfermeria.helpers.StorageHelper;

import java.util.Calendar;
import java.util.List;

public class PausasActivity extends AppCompatActivity {

    StorageHelper storageHelper;
    TextView userName;

    private ModalHelper modalHelper = null;

    /**
     * Created lazily with this activity as context; openModal and its close button share this one
     * instance.
     */
    public ModalHelper getModalHelper() {
        if(modalHelper == null){
            modalHelper = new ModalHelper(getCurrentContext());
        }
        return modalHelper;
    }

    public void setModalHelper(ModalHelper modalHelper) {
        this.modalHelper = modalHelper;
    }

    private SrvNotasAtencionDiaria srvNotasAtencionDiaria = null;

    public SrvNotasAtencionDiaria getSrvNotasAtencionDiaria() {
        if(srvNotasAtencionDiaria == null){
            srvNotasAtencionDiaria = new SrvNotasAtencionDiaria();
        }
        return srvNotasAtencionDiaria;
    }

    public void setSrvNotasAtencionDiaria(SrvNotasAtencionDiaria srvNotasAtencionDiaria) {
        this.srvNotasAtencionDiaria = srvNotasAtencionDiaria;
    }

    /**
     * Reads id_usuario from storage on each call and returns null when there is no value. A
     * non-numeric value makes Long.valueOf throw NumberFormatException.
     */
    public Long getIdUserLogged(){
        StorageHelper storageHelper = new StorageHelper(getCurrentContext());
        String idUsuarioStr = storageHelper.get("id_usuario");
        if(idUsuarioStr != null){
            return Long.valueOf(idUsuarioStr);
        }else{
            return null;
        }
    }

    public Context getCurrentContext(){
        return this;
    }

    Button pause_btn;
    Button add_btn;

    private Long getIdAutorizacionServiciosEjecucion(){
        // Opens NotasDBHelper on notasApp.sqlite and takes the authorization id from its patient
        // record. Empty or non-numeric text yields null.
        String idAutorizacionServiciosEjecucionStr = new NotasDBHelper(this, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION).getPatient().getAuthorization_id();
        if(idAutorizacionServiciosEjecucionStr != null && !idAutorizacionServiciosEjecucionStr.equals("")){
            try{
                Long idAutorizacionServiciosEjecucion = Long.parseLong(idAutorizacionServiciosEjecucionStr);
                return idAutorizacionServiciosEjecucion;
            }catch (NumberFormatException nfe){ return null; }
        }else {
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pausas_activas);

        Button add_btn = findViewById(R.id.add_btn);
        Button pause_btn = findViewById(R.id.pause_btn);

        pause_btn.setOnClickListener(view -> {
            openModal();
        });

        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Views are looked up on each click, so the shift, user name and observation text
                // are read at save time.
                TextView txtTurnoSeleccionadoPausasActivas = findViewById(R.id.txtTurnoSeleccionadoPausasActivas);
                TextView userName = findViewById(R.id.userName);

                NotaEnfermeriaPausaActiva notaEnfermeriaPausaActiva = new NotaEnfermeriaPausaActiva();
                Spinner spFuncionario = findViewById(R.id.funcionario);
                EditText observations = findViewById(R.id.observations);

                notaEnfermeriaPausaActiva.setObservacion(observations.getText().toString());
                // Stores the spinner index, not its text, so the order of the funcio array decides
                // which number each staff type is saved as.
                notaEnfermeriaPausaActiva.setTipoFuncionario(spFuncionario.getSelectedItemPosition());
                notaEnfermeriaPausaActiva.setIdUsuario(getIdUserLogged());
                // The time is taken at the click; the user does not choose it on this screen.
                notaEnfermeriaPausaActiva.setFechaHora(Calendar.getInstance());
                notaEnfermeriaPausaActiva.setIdAutorizacionServiciosEjecucion(getIdAutorizacionServiciosEjecucion());

                if(txtTurnoSeleccionadoPausasActivas != null && txtTurnoSeleccionadoPausasActivas.getText() != null){
                    notaEnfermeriaPausaActiva.setDescripcionTurno(txtTurnoSeleccionadoPausasActivas.getText().toString());
                }

                if(userName != null && userName.getText() != null){
                    notaEnfermeriaPausaActiva.setNombreFuncionario(userName.getText().toString());
                }

                // Observations are cleared only after a successful insert; on failure the text
                // stays for another try.
                try{
                    getSrvNotasAtencionDiaria().insertNotaEnfermeriaPausaActiva(notaEnfermeriaPausaActiva, getCurrentContext());
                    Toast.makeText(PausasActivity.this, "Se ha agregado el registro", Toast.LENGTH_SHORT).show();
                    observations.setText("");
                }catch (Exception ex){
                    Toast.makeText(PausasActivity.this, "No se pudo agregar el registro", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Getting user name
        storageHelper = new StorageHelper(this);
        userName = findViewById(R.id.userName);
        // Parses the JSON stored under "user" with Gson and shows its name. The add handler later
        // copies this label into each entry.
        TokenResponse.User user = new Gson().fromJson(storageHelper.get("user"), TokenResponse.User.class);
        userName.setText(user.name);

        // The shift comes from the main data row of the local database. When it is null, the label
        // keeps whatever text the layout gives it.
        String turnoSeleccionado = new NotasDBHelper(this, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION).getMainData().getShift();
        if(turnoSeleccionado != null){
            ((TextView)findViewById(R.id.txtTurnoSeleccionadoPausasActivas)).setText(turnoSeleccionado);
        }

        Spinner spinner = findViewById(R.id.funcionario);
        // Spinner items come from R.array.funcio, with custom item and dropdown layouts.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.funcio, R.layout.item_spinner_text);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinner.setAdapter(adapter);
    }

    /**
     * The popup is shown before the list is loaded, so a failed lookup leaves an empty popup that
     * can still be closed, with a message saying the list could not be loaded.
     */
    private void openModal(){
        // Creating pop up view
        View pause_popup = LayoutInflater.from(this).inflate(R.layout.pause_popup, null);
        getModalHelper().show(pause_popup);

        try{
            List<NotaEnfermeriaPausaActiva> lstNotaEnfermeriaPausaActiva = getSrvNotasAtencionDiaria().getLstNotaEnfermeriaPausaActivaByIdAutorizacionServiciosEjecucion(getIdAutorizacionServiciosEjecucion(), getCurrentContext());
            // Each entry is shown as its toString text in a simple one-line row.
            ArrayAdapter<NotaEnfermeriaPausaActiva> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lstNotaEnfermeriaPausaActiva);
            ListView pause_list = pause_popup.findViewById(R.id.pause_list);
            pause_list.setAdapter(adapter);
        }catch (Exception excx){
            Toast.makeText(PausasActivity.this, "No se pudieron cargar los registros", Toast.LENGTH_SHORT).show();
        }

        // Hides the popup through the same lazily created ModalHelper that showed it.
        Button close_pause_btn = pause_popup.findViewById(R.id.close_pause_btn);
        close_pause_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getModalHelper().hidde();
            }
        });
    }
}

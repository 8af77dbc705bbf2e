/*
 * Records equipment entries, each with a day or night delivery slot, for the authorization id kept
 * in storage. On start it asks the remote API in the background for the equipment assigned to the
 * stored patient id. Picking a name in the spinner pre-fills the serial and internal code from
 * that list. The add button validates the form, builds a NotaEnfermeriaEquipoAsociado stamped with
 * the current time, and saves it through SrvNotaEnfermeriaEquipoAsociado. The equipment button
 * opens a modal listing the records already saved under the authorization id.
 */
package com.evveRio.NotasEnfermeria;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textview.MaterialTextView;
import com.evveRio.NotasEnfermeria.api.jsonObjects.EquiposJson;
import com.evveRio.NotasEnfermeria.api.retrofit.IApiService;
import com.evveRio.NotasEnfermeria.api.retrofit.RetrofitHelper;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaEquipoAsociado;
import com.evveRio.NotasEnfermeria.dataServices.SrvNotaEnfermeriaEquipoAsociado;
import com.evveRio.NotasEnfermeria.helpers.ModalHelper;
import com.evveRio.NotasEnfermeria.helpers.StorageHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EquiposActivity extends AppCompatActivity {

    ArrayAdapter<String> adapterItems;
    Button equipment_btn;
    private SrvNotaEnfermeriaEquipoAsociado srvNotaEnfermeriaEquipoAsociado = null;
    private List<EquiposJson> lstEquiposJsons = null;
    private ModalHelper modalHelper = null;
    private CheckBox cbActivityEquiposDia = null;
    private CheckBox cbActivityEquiposNoche = null;
    private Spinner spActivityEquipo = null;
    private EditText txtSerial = null;
    private EditText txtCodigoInterno = null;

    public EditText getTxtCodigoInterno() {
        return txtCodigoInterno;
    }

    public void setTxtCodigoInterno(EditText txtCodigoInterno) {
        this.txtCodigoInterno = txtCodigoInterno;
    }

    public EditText getTxtSerial() {
        return txtSerial;
    }

    public void setTxtSerial(EditText txtSerial) {
        this.txtSerial = txtSerial;
    }

    public Spinner getSpActivityEquipo() {
        return spActivityEquipo;
    }

    public void setSpActivityEquipo(Spinner spActivityEquipo) {
        this.spActivityEquipo = spActivityEquipo;
    }

    public CheckBox getCbActivityEquiposDia() {
        return cbActivityEquiposDia;
    }

    public void setCbActivityEquiposDia(CheckBox cbActivityEquiposDia) {
        this.cbActivityEquiposDia = cbActivityEquiposDia;
    }

    public CheckBox getCbActivityEquiposNoche() {
        return cbActivityEquiposNoche;
    }

    public void setCbActivityEquiposNoche(CheckBox cbActivityEquiposNoche) {
        this.cbActivityEquiposNoche = cbActivityEquiposNoche;
    }

    /**
     * Created lazily on first use and then shared, so the close button wired in openModal hides
     * the same modal that openModal showed.
     */
    public ModalHelper getModalHelper() {
        if (modalHelper == null){
            modalHelper = new ModalHelper(getCurrentContext());
        }
        return modalHelper;
    }

    public void setModalHelper(ModalHelper modalHelper) {
        this.modalHelper = modalHelper;
    }

    /**
     * Never returns null: if the field was set to null, for example by an API response with no
     * body, a new empty list is made and kept.
     */
    public List<EquiposJson> getLstEquiposJsons() {
        if (lstEquiposJsons == null){
            lstEquiposJsons = new ArrayList<>();
        }
        return lstEquiposJsons;
    }

    public void setLstEquiposJsons(List<EquiposJson> lstEquiposJsons) {
        this.lstEquiposJsons = lstEquiposJsons;
    }

    public Context getCurrentContext(){
        return this;
    }

    /**
     * Reads the "authorizationId" entry from StorageHelper and returns null when it is missing,
     * empty or not a whole number; "42" gives 42L and "4a" gives null. That null is passed on
     * unchanged to saved records and to the query in openModal.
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

    /**
     * Applies the same parsing rules as the authorization id to the "id_paciente" entry, returning
     * null for missing, empty or non-numeric text.
     */
    public Long getIdPaciente(){
        String idPacienteStr = new StorageHelper(getCurrentContext()).get("id_paciente");
        if (idPacienteStr != null && !idPacienteStr.equals("")){
            try{
                Long idPaciente =Long.parseLong(idPacienteStr);
                return idPaciente;
            }
            catch(NumberFormatException nfe){
                return null;
            }
        }
        return null;
    }

    /**
     * The list is emptied at once and only refilled when the asynchronous response arrives, so
     * spinner lookups made before then find no match. No request is made without a patient id, and
     * a failed call leaves the list empty.
     */
    private void loadLstEquiposJsons(){
        getLstEquiposJsons().clear();
        IApiService apiService = RetrofitHelper.getInstance(this).create(IApiService.class);
        Long idPaciente = getIdPaciente();
        if (idPaciente != null) {
            Call<List<EquiposJson>> callEquiposJson = apiService.getLstEquiposByIdAsignadoPorIdPaciente(idPaciente);
            callEquiposJson.enqueue(new Callback<List<EquiposJson>>() {
                @Override
                public void onResponse(Call<List<EquiposJson>> call, Response<List<EquiposJson>> response) {
                    // Replaces the whole list rather than adding to it; a null body turns into an
                    // empty list on the next getter call.
                    setLstEquiposJsons(response.body());
                }

                @Override
                public void onFailure(Call<List<EquiposJson>> call, Throwable t) {

                }
            });
        }
    }

    public SrvNotaEnfermeriaEquipoAsociado getSrvNotaEnfermeriaEquipoAsociado() {
        if (srvNotaEnfermeriaEquipoAsociado == null){
            srvNotaEnfermeriaEquipoAsociado = new SrvNotaEnfermeriaEquipoAsociado();
        }
        return srvNotaEnfermeriaEquipoAsociado;
    }

    public void setSrvNotaEnfermeriaEquipoAsociado(SrvNotaEnfermeriaEquipoAsociado srvNotaEnfermeriaEquipoAsociado) {
        this.srvNotaEnfermeriaEquipoAsociado = srvNotaEnfermeriaEquipoAsociado;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipos);

        Button agregar = findViewById(R.id.add_btn);
        Button equipment_btn = findViewById(R.id.equipment_btn);
        equipment_btn.setOnClickListener(view -> openModal());
        // The listener reads views through getters whose fields are only bound further down in
        // onCreate; this works because clicks can only be handled after onCreate has returned.
        agregar.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure: a delivery slot must be
                // chosen, then an equipment name, then a serial or an internal code.
                if (!getCbActivityEquiposDia().isChecked() && !getCbActivityEquiposNoche().isChecked()){
                    Toast.makeText(EquiposActivity.this, "Debe seleccionar horario de entrega", Toast.LENGTH_SHORT).show();
                    return;
                }
                String strEquipoSeleccionado = getSpActivityEquipo().getSelectedItem().toString();
                if (strEquipoSeleccionado == null){
                    strEquipoSeleccionado = "";
                }

                if (strEquipoSeleccionado.equals("")){
                    Toast.makeText(EquiposActivity.this, "Debe seleccionar un equipo", Toast.LENGTH_SHORT).show();
                    return;
                }

                String strNumeroSerial = getTxtSerial().getText().toString();
                if (strNumeroSerial == null){
                    strNumeroSerial = "";
                }

                String strCodigoInterno = getTxtCodigoInterno().getText().toString();

                // Passes when at least one of the two fields has non-blank text; both values are
                // saved as typed, without trimming.
                if (strNumeroSerial.trim().equals("") && strCodigoInterno.trim().equals("")){
                    Toast.makeText(EquiposActivity.this, "Debe seleccionar el serial y el código interno", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 0 means the day box is checked; otherwise the first check guarantees the night
                // box is checked, giving 1.
                Integer horarioEntrega = 0;
                if (!getCbActivityEquiposDia().isChecked()){
                    horarioEntrega = 1;
                }

                Calendar calendarCurrent = Calendar.getInstance();

                NotaEnfermeriaEquipoAsociado notaEnfermeriaEquipoAsociado = new NotaEnfermeriaEquipoAsociado();
                notaEnfermeriaEquipoAsociado.setHorarioEntrega(horarioEntrega);
                notaEnfermeriaEquipoAsociado.setFechaHora(calendarCurrent);
                notaEnfermeriaEquipoAsociado.setIdAutorizacionServiciosEjecucion(getIdAutorizacionServiciosEjecucion());
                // Stores the spinner position, so the number follows the order of the entries in
                // R.array.Equipos.
                notaEnfermeriaEquipoAsociado.setTipoEquipoAsociado(getSpActivityEquipo().getSelectedItemPosition());
                notaEnfermeriaEquipoAsociado.setNumeroSerialEquipo(strNumeroSerial);
                notaEnfermeriaEquipoAsociado.setCodigoInternoEquipo(strCodigoInterno);
                notaEnfermeriaEquipoAsociado.setNombreEquipo(strEquipoSeleccionado);
                notaEnfermeriaEquipoAsociado.setEstado(0);
                try {
                    // Any exception from the insert is caught and shown as a save error, and the
                    // form is reset only after a successful insert.
                    getSrvNotaEnfermeriaEquipoAsociado().insertNotaEnfermeriaEquipoAsociado(notaEnfermeriaEquipoAsociado, getCurrentContext());
                    Toast.makeText(EquiposActivity.this, "Equipo Agregado", Toast.LENGTH_SHORT).show();
                    getTxtSerial().setText("");
                    getTxtCodigoInterno().setText("");
                    // When the position actually changes, this fires the selection listener, which
                    // clears both fields again and refills them if the first entry's name matches
                    // an API item.
                    getSpActivityEquipo().setSelection(0);
                }catch(Exception e){
                    Toast.makeText(EquiposActivity.this, "Ocurrió un error al guardar", Toast.LENGTH_SHORT).show();
                }
            }
        });

        setCbActivityEquiposDia(findViewById(R.id.cbActivityEquiposDia));
        setCbActivityEquiposNoche(findViewById(R.id.cbActivityEquiposNoche));
        setTxtCodigoInterno(findViewById(R.id.serial2));
        setTxtSerial(findViewById(R.id.serial));
        // The two boxes act as a pair: checking one unchecks the other, while unchecking leaves
        // both clear, which the add check then rejects.
        getCbActivityEquiposDia().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {
                    getCbActivityEquiposNoche().setChecked(false);
                }
            }
        });

        getCbActivityEquiposNoche().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {
                    getCbActivityEquiposDia().setChecked(false);
                }
            }
        });

        // Started before the spinner is wired, but because the call is asynchronous the list can
        // still be empty when the spinner reports its first selection.
        loadLstEquiposJsons();

        setSpActivityEquipo(findViewById(R.id.spActivityEquiposEquipoSeleccionado));
        final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.Equipos, R.layout.item_spinner_text);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);

        getSpActivityEquipo().setAdapter(adapter);
        getSpActivityEquipo().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Casts the row view to MaterialTextView, so the root of item_spinner_text must be
                // one; the lookup compares against the displayed text.
                String equipoSeleccionado = ((MaterialTextView) view).getText().toString();
                EditText txtSerial = findViewById(R.id.serial);
                EditText txtCodigoInterno = findViewById(R.id.serial2);
                // Both fields are cleared first, so a name with no API match leaves them empty
                // instead of keeping the previous equipment's values.
                txtSerial.setText("");
                txtCodigoInterno.setText("");
                if (equipoSeleccionado != null){
                    // The first item whose getNombre equals the selected text wins; later
                    // duplicates are ignored.
                    for (EquiposJson equiposJson : getLstEquiposJsons()) {
                        if (equiposJson.getNombre().equals(equipoSeleccionado)){
                            txtSerial.setText(equiposJson.getSerie());
                            txtCodigoInterno.setText(equiposJson.getInventario());
                            break;
                        }
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Shows the modal first, then reads the saved records for the stored authorization id and
     * lists each by its getDesItem text. The list is rebuilt on every open, so it includes records
     * added since the last one.
     */
    private void openModal() {

        View activity_modal_equipos = LayoutInflater.from(this).inflate(R.layout.activity_modal_equipos, null);
        getModalHelper().show(activity_modal_equipos);

        List<NotaEnfermeriaEquipoAsociado> lstNotaEnfermeriaEquipoAsociados = getSrvNotaEnfermeriaEquipoAsociado().getLstEquipoAsignadosByIdAutorizacionServiciosEjecucion(getIdAutorizacionServiciosEjecucion(), getCurrentContext());

        List<String> lstData = new ArrayList<>();

        for (NotaEnfermeriaEquipoAsociado notaEnfermeriaEquipoAsociado: lstNotaEnfermeriaEquipoAsociados) {
            lstData.add(notaEnfermeriaEquipoAsociado.getDesItem(getCurrentContext()));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lstData);

        ListView lvModalEquipos = activity_modal_equipos.findViewById(R.id.lvModalEquipos);
        lvModalEquipos.setAdapter(adapter);

        Button cmdCerrarModalEquipos = activity_modal_equipos.findViewById(R.id.cmdCerrarModalEquipos);
        cmdCerrarModalEquipos.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                getModalHelper().hidde();
            }
        });
    }
}

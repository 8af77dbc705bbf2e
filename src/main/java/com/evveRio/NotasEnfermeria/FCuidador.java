/*
 * Records caregiver activity notes for the authorization whose id is stored under
 * "authorizationId", along with a receipt note and a delivery note for the patient. onCreate binds
 * the views, reloads the stored notes, may show the receipt popup, and starts asynchronous loads
 * of the activity catalog and of the receipt and delivery lists. Tapping a category opens a
 * checkbox popup that records one activity per group key in mapActividadesSeleccionadas. agregar
 * then checks the picked time, the selection and duplicates, inserts one row per selected activity
 * and resets the selection. Shared state includes hora and minutos, written by whichever listener
 * date_btn has at the moment, and the note list that decides whether the delivery button shows.
 */
package com.evveRio.NotasEnfermeria;

import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.textview.MaterialTextView;
import com.evveRio.NotasEnfermeria.common.GeneralData;
import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;
import com.evveRio.NotasEnfermeria.dataModel.callbacks.actualizarMainDataCallback;
import com.evveRio.NotasEnfermeria.dataModel.callbacks.getLstAllNotaEnfermeriaActividadesCallback;
import com.evveRio.NotasEnfermeria.dataModel.callbacks.getNotaEnfermeriaCuidadorEntregaByIdAutorizacionServiciosEjecucionCallback;
import com.evveRio.NotasEnfermeria.dataModel.callbacks.getNotaEnfermeriaCuidadorReciboByIdAutorizacionServiciosEjecucionCallback;
import com.evveRio.NotasEnfermeria.dataModel.callbacks.insertNotaEnfermeriaCuidadorReciboCallback;
import com.evveRio.NotasEnfermeria.dataModel.entities.ModalEntregoPaciente;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaActividades;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaCuidadoEnfermeria;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaCuidadorEntrega;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaCuidadorRecibo;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaMainData;
import com.evveRio.NotasEnfermeria.dataServices.SrvNotasAtencionDiaria;
import com.evveRio.NotasEnfermeria.dataServices.SrvProcessData;
import com.evveRio.NotasEnfermeria.helpers.AlertHelper;
import com.evveRio.NotasEnfermeria.helpers.DateHelper;
import com.evveRio.NotasEnfermeria.helpers.ModalHelper;
import com.evveRio.NotasEnfermeria.helpers.StorageHelper;
import com.evveRio.NotasEnfermeria.models.Menu;
import com.evveRio.NotasEnfermeria.services.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements View.OnClickListener so onCreate can register the activity itself on date_btn;
 * onCloseButtonClicked from IBottomSheetListener has an empty body.
 */
public class FCuidador extends AppCompatActivity implements IBottomSheetListener,View.OnClickListener{

    private Button date_btn;
    private TextView date_text;
    private TextView save_btn;

    private TextView close_btn, close_control_btn;
    private String actualDate;
    /**
     * Hour and minute used for caring notes. Both start at 0 and change only when a time is set in
     * a picker, either in onClick or in the delivery popup's date_btn listener; the add handler
     * builds calendarSelected from them.
     */
    int hora, minutos;
    ModalHelper modalHelper;
    private Data dataObject;
    /**
     * Activity menus, one per getRef1 group. getLstMenusFromDB fills this asynchronously, so the
     * field is null until its callback runs on the UI thread.
     */
    private List<Menu> menus;
    /**
     * Caring notes of the current authorization as last read by updateListNotasDiarias. The add
     * handler checks duplicates against this list, and openControlModal sorts and lists it.
     */
    List<NotaEnfermeriaCuidadoEnfermeria> lstNotaEnfermeriaCuidadoEnfermerias = new ArrayList<>();
    private EditText eFecha;
    public Button control_btn, agregar, delivery_btn;
    /**
     * Selected activities keyed by the group key passed to handleClickOptions, such as "REF1".
     * Null means nothing is selected: getMapActividadesSeleccionadas creates the map on demand,
     * and a successful save or delivery resets the field to null.
     */
    private Map<String , List<String>> mapActividadesSeleccionadas = null;

    private SrvNotasAtencionDiaria srvNotasAtencionDiaria = null;

    private SrvProcessData srvProcessData = null;

    private MaterialTextView dateTextModalRecep = null;
    private EditText editTextDescriptionRecep = null;
    private MaterialTextView dateTextModalEntrega = null;
    private EditText editTextDescriptionEntrega = null;

    /**
     * The receipt and delivery lists and their flags are rewritten by the two load methods. Each
     * flag is set to TRUE before the lookup starts and back to FALSE once the lookup returns a
     * non-empty list.
     */
    private List<NotaEnfermeriaCuidadorEntrega> lstNotaEnfermeriaCuidadorEntregas = null;
    private Boolean habilitarBotonAgregarRecibo = null;

    private List<NotaEnfermeriaCuidadorRecibo> lstNotaEnfermeriaCuidadorRecibos = null;
    private Boolean habilitarBotonAgregarEntrega = null;

    /**
     * Hora seleccionada cuando el usuario quiere ingresar una nota de recepcion en la aplicacion
     */
    private Integer horaRecepSeleccionado = null;
    /**
     * Minuto seleccionado cuando el usuario quiere ingresar una nota de recepcion en la aplicacion
     */
    private Integer minutoRecepSeleccionado = null;

    /**
     * Hora seleccionada cuando el usuario quiere ingresar una nota de entrega en la aplicacion
     */
    private Integer horaEntregaSeleccionado = null;
    /**
     * Minuto seleccionado cuando el usuario quiere ingresar una nota de entrega en la aplicacion
     */
    private Integer minutoEntregaSeleccionado = null;

    /**
     * Last caring-note time picker opened through onClick.
     */
    private TimePickerDialog timePickerDialogAux = null;

    /**
     * Popup of the activity group opened most recently; the add handler dismisses it after a
     * successful save.
     */
    private PopupWindow popupViewData = null;

    /**
     * @return the timePickerDialogAux
     */
    public TimePickerDialog getTimePickerDialogAux() {
        return timePickerDialogAux;
    }

    /**
     * @param timePickerDialogAux the timePickerDialogAux to set
     */
    public void setTimePickerDialogAux(TimePickerDialog timePickerDialogAux) {
        this.timePickerDialogAux = timePickerDialogAux;
    }

    /**
     * @return the popupViewData
     */
    public PopupWindow getPopupViewData() {
        return popupViewData;
    }

    public void setPopupViewData(PopupWindow popupViewData) {
        this.popupViewData = popupViewData;
    }

    public EditText getEditTextDescriptionEntrega() {
        return editTextDescriptionEntrega;
    }

    /**
     * @param editTextDescriptionEntrega the editTextDescriptionEntrega to set
     */
    public void setEditTextDescriptionEntrega(EditText editTextDescriptionEntrega) {
        this.editTextDescriptionEntrega = editTextDescriptionEntrega;
    }

    /**
     * @return the dateTextModalEntrega
     */
    public MaterialTextView getDateTextModalEntrega() {
        return dateTextModalEntrega;
    }

    /**
     * @param dateTextModalEntrega the dateTextModalEntrega to set
     */
    public void setDateTextModalEntrega(MaterialTextView dateTextModalEntrega) {
        this.dateTextModalEntrega = dateTextModalEntrega;
    }

    /**
     * @return the habilitarBotonAgregarEntrega
     */
    public Boolean getHabilitarBotonAgregarEntrega() {

        // Defaults a null flag to FALSE, so callers never receive null from this getter.
        if (habilitarBotonAgregarEntrega==null){
            this.habilitarBotonAgregarEntrega = Boolean.FALSE;
        }

        return habilitarBotonAgregarEntrega;
    }

    /**
     * @param habilitarBotonAgregarEntrega the habilitarBotonAgregarEntrega to set
     */
    public void setHabilitarBotonAgregarEntrega(Boolean habilitarBotonAgregarEntrega) {
        this.habilitarBotonAgregarEntrega = habilitarBotonAgregarEntrega;
    }

    /**
     * @return the lstNotaEnfermeriaCuidadorEntregas
     */
    public List<NotaEnfermeriaCuidadorEntrega> getLstNotaEnfermeriaCuidadorEntregas() {
        // Creates an empty list on first use so callers can clear or iterate it without a null
        // check; a later setter call with null is undone the next time this getter runs.
        if (lstNotaEnfermeriaCuidadorEntregas==null){
            this.lstNotaEnfermeriaCuidadorEntregas = new ArrayList<>();
        }
        return lstNotaEnfermeriaCuidadorEntregas;
    }

    /**
     * @param lstNotaEnfermeriaCuidadorEntregas the lstNotaEnfermeriaCuidadorEntregas to set
     */
    public void setLstNotaEnfermeriaCuidadorEntregas(List<NotaEnfermeriaCuidadorEntrega> lstNotaEnfermeriaCuidadorEntregas) {
        this.lstNotaEnfermeriaCuidadorEntregas = lstNotaEnfermeriaCuidadorEntregas;
    }

    /**
     * @return the horaEntregaSeleccionado
     */
    public Integer getHoraEntregaSeleccionado() {
        return horaEntregaSeleccionado;
    }

    /**
     * @param horaEntregaSeleccionado the horaEntregaSeleccionado to set
     */
    public void setHoraEntregaSeleccionado(Integer horaEntregaSeleccionado) {
        this.horaEntregaSeleccionado = horaEntregaSeleccionado;
    }

    /**
     * @return the minutoEntregaSeleccionado
     */
    public Integer getMinutoEntregaSeleccionado() {
        return minutoEntregaSeleccionado;
    }

    /**
     * @param minutoEntregaSeleccionado the minutoEntregaSeleccionado to set
     */
    public void setMinutoEntregaSeleccionado(Integer minutoEntregaSeleccionado) {
        this.minutoEntregaSeleccionado = minutoEntregaSeleccionado;
    }

    /**
     * @return the horaRecepSeleccionado
     */
    public Integer getHoraRecepSeleccionado() {
        return horaRecepSeleccionado;
    }

    /**
     * @param horaRecepSeleccionado the horaRecepSeleccionado to set
     */
    public void setHoraRecepSeleccionado(Integer horaRecepSeleccionado) {
        this.horaRecepSeleccionado = horaRecepSeleccionado;
    }

    /**
     * @return the minutoRecepSeleccionado
     */
    public Integer getMinutoRecepSeleccionado() {
        return minutoRecepSeleccionado;
    }

    /**
     * @param minutoRecepSeleccionado the minutoRecepSeleccionado to set
     */
    public void setMinutoRecepSeleccionado(Integer minutoRecepSeleccionado) {
        this.minutoRecepSeleccionado = minutoRecepSeleccionado;
    }

    /**
     * @return the habilitarBotonAgregarRecibo
     */
    public Boolean getHabilitarBotonAgregarRecibo() {

        // Same default as the delivery flag: null becomes FALSE before it is returned.
        if (this.habilitarBotonAgregarRecibo==null){
            this.habilitarBotonAgregarRecibo = Boolean.FALSE;
        }

        return habilitarBotonAgregarRecibo;
    }

    /**
     * @param habilitarBotonAgregarRecibo the habilitarBotonAgregarRecibo to set
     */
    public void setHabilitarBotonAgregarRecibo(Boolean habilitarBotonAgregarRecibo) {
        this.habilitarBotonAgregarRecibo = habilitarBotonAgregarRecibo;
    }

    /**
     * Este metodo se encarga de cargar las notas de entrega por autorizacion de servicios por ejecucion
     */
    private void loadLstNotaEnfermeriaCuidadorEntregas(){
        // Captured so the anonymous callback and its lambda can reach the activity's setters.
        FCuidador fCuidador = this;
        // The list is emptied and the flag set to TRUE before the lookup. The callback then
        // replaces the list and sets the flag back to FALSE when any delivery note exists, so
        // until it runs callers see an empty list and TRUE.
        this.getLstNotaEnfermeriaCuidadorEntregas().clear();
        this.setHabilitarBotonAgregarEntrega(Boolean.TRUE);
        try {

            this.getSrvNotasAtencionDiaria().getNotaEnfermeriaCuidadorEntregaByIdAutorizacionServiciosEjecucion(this.getIdAutorizacionServiciosEjecucion(), this.getCurrentContext(), new getNotaEnfermeriaCuidadorEntregaByIdAutorizacionServiciosEjecucionCallback() {
                @Override
                public void onGetNota(List<NotaEnfermeriaCuidadorEntrega> notaEnfermeriaCuidadorEntregas) {

                    // State changes are posted to the UI thread, so they run in order with the
                    // other UI work that reads these fields.
                    fCuidador.runOnUiThread(() -> {

                        fCuidador.setLstNotaEnfermeriaCuidadorEntregas(notaEnfermeriaCuidadorEntregas);

                        if (!fCuidador.getLstNotaEnfermeriaCuidadorEntregas().isEmpty())
                            fCuidador.setHabilitarBotonAgregarEntrega(Boolean.FALSE);

                    });

                }
            });


        } catch (Exception excepcion) {
            // A failure while starting the lookup is only printed; the list stays empty and the
            // flag stays TRUE.
            System.out.println("ERROR!!");
        }

    }

    private void loadLstNotaEnfermeriaCuidadorRecibos() {

        FCuidador fCuidador = this;
        // Same sequence as the delivery loader: clear the list, set the flag to TRUE, then let the
        // callback store the result and reset the flag when receipts exist.
        this.getLstNotaEnfermeriaCuidadorRecibos().clear();
        this.setHabilitarBotonAgregarRecibo(Boolean.TRUE);
        try {

            this.getSrvNotasAtencionDiaria().getNotaEnfermeriaCuidadorReciboByIdAutorizacionServiciosEjecucion(this.getIdAutorizacionServiciosEjecucion(),this.getCurrentContext(),new getNotaEnfermeriaCuidadorReciboByIdAutorizacionServiciosEjecucionCallback() {
                @Override
                public void onNotaEnfermeriaObtenida(List<NotaEnfermeriaCuidadorRecibo> lstNotaEnfermeriaCuidadoEnfermerias) {

                    fCuidador.runOnUiThread(() -> {
                        fCuidador.setLstNotaEnfermeriaCuidadorRecibos(lstNotaEnfermeriaCuidadoEnfermerias);
                        if (!fCuidador.getLstNotaEnfermeriaCuidadorRecibos().isEmpty()){

                            fCuidador.setHabilitarBotonAgregarRecibo( Boolean.FALSE);

                        }
                    });



                }
            });

        } catch (Exception excepcion) {
            // Unlike the delivery loader, a failure here is printed and then rethrown as an
            // unchecked exception.
            System.out.println("ERROR!!");
            throw new RuntimeException(excepcion);
        }
    }

    /**
     * @return the lstNotaEnfermeriaCuidadorRecibos
     */
    public List<NotaEnfermeriaCuidadorRecibo> getLstNotaEnfermeriaCuidadorRecibos() {

        if (this.lstNotaEnfermeriaCuidadorRecibos == null){
            this.lstNotaEnfermeriaCuidadorRecibos = new ArrayList<>();
        }

        return lstNotaEnfermeriaCuidadorRecibos;
    }

    /**
     * @param lstNotaEnfermeriaCuidadorRecibos the lstNotaEnfermeriaCuidadorRecibos to set
     */
    public void setLstNotaEnfermeriaCuidadorRecibos(List<NotaEnfermeriaCuidadorRecibo> lstNotaEnfermeriaCuidadorRecibos) {
        this.lstNotaEnfermeriaCuidadorRecibos = lstNotaEnfermeriaCuidadorRecibos;
    }

    /**
     * @return the editTextDescriptionRecep
     */
    public EditText getEditTextDescriptionRecep() {
        return editTextDescriptionRecep;
    }

    /**
     * @param editTextDescriptionRecep the editTextDescriptionRecep to set
     */
    public void setEditTextDescriptionRecep(EditText editTextDescriptionRecep) {
        this.editTextDescriptionRecep = editTextDescriptionRecep;
    }

    /**
     * @return the dateTextModalRecep
     */
    public MaterialTextView getDateTextModalRecep() {
        return dateTextModalRecep;
    }

    /**
     * @param dateTextModalRecep the dateTextModalRecep to set
     */
    public void setDateTextModalRecep(MaterialTextView dateTextModalRecep) {
        this.dateTextModalRecep = dateTextModalRecep;
    }

    public Map<String, List<String>> getMapActividadesSeleccionadas() {

        // Created on demand, so callers always get a map; an empty map and a null field both mean
        // no selection.
        if (this.mapActividadesSeleccionadas==null){
            this.mapActividadesSeleccionadas = new HashMap<>();
        }

        return mapActividadesSeleccionadas;
    }

    /**
     * @param mapActividadesSeleccionadas the mapActividadesSeleccionadas to set
     */
    public void setMapActividadesSeleccionadas(Map<String, List<String>> mapActividadesSeleccionadas) {
        this.mapActividadesSeleccionadas = mapActividadesSeleccionadas;
    }

    public Context getCurrentContext(){
        return this;
    }

    /**
     * Permite obtener el servicio de procesamiento de la data.
     */
    public SrvProcessData getSrvProcessData() {

        // The service is created on first use and then reused; the setter can replace it.
        if (this.srvProcessData == null){
            this.srvProcessData = new SrvProcessData();
        }

        return this.srvProcessData;
    }

    public void setSrvProcessData(SrvProcessData srvProcessData) {
        this.srvProcessData = srvProcessData;
    }

    /**
     * @return esta data carga el servicio que se utilizara en todo el cotrolador
     */
    public SrvNotasAtencionDiaria getSrvNotasAtencionDiaria() {

        // Created on first use and shared by every load, insert and lookup in the activity.
        if (this.srvNotasAtencionDiaria == null){
            this.srvNotasAtencionDiaria = new SrvNotasAtencionDiaria();
        }

        return this.srvNotasAtencionDiaria;
    }

    public void setSrvNotasAtencionDiaria(SrvNotasAtencionDiaria srvNotasAtencionDiaria) {
        this.srvNotasAtencionDiaria = srvNotasAtencionDiaria;
    }

    /**
     * Esta permite obtener las actividades de una nota de hogar desde la base de datos
     */
    private void getLstMenusFromDB(){

        FCuidador fCuidador = this;

        // Both lists are locals that the callback fills after this method returns, so the UI never
        // reads them directly.
        List<Menu> lstMenus = new ArrayList<>();
        try {

            Map<String , List<String>> mapMenu = new HashMap<>();
            List<NotaEnfermeriaActividades> lstNotaEnfermeriaActividades = new ArrayList<>();
            this.getSrvProcessData().getLstAllNotaEnfermeriaActividades(this, new getLstAllNotaEnfermeriaActividadesCallback() {
                @Override
                public void onGet(List<NotaEnfermeriaActividades> lstNotaEnfermeriaActividadesAux) {

                    fCuidador.runOnUiThread(() -> {

                        // A null result is treated like an empty one: no groups, no menus.
                        if (lstNotaEnfermeriaActividadesAux != null){
                            lstNotaEnfermeriaActividades.addAll(lstNotaEnfermeriaActividadesAux);
                        }

                        // Groups descriptions by getRef1. Example: rows ("REF1","a"),
                        // ("REF1","b"), ("REF2","c") give {REF1:[a,b], REF2:[c]}, which becomes
                        // two Menus.
                        for (NotaEnfermeriaActividades notaEnfermeriaActividades: lstNotaEnfermeriaActividades) {
                            String keyMap = notaEnfermeriaActividades.getRef1();
                            if (!mapMenu.containsKey(keyMap)){
                                mapMenu.put(keyMap, new ArrayList<>());
                            }

                            mapMenu.get(keyMap).add(notaEnfermeriaActividades.getDescripcion());
                        }

                        //Con el mapa armado procedemos a armar los menus
                        for (String keyData: mapMenu.keySet()) {
                            // Menu order follows HashMap iteration and is unspecified;
                            // getOptionsByName looks menus up by name, so the order does not
                            // matter there.
                            Menu menu = new Menu(keyData, mapMenu.get(keyData));
                            lstMenus.add(menu);
                        }
                        // Replaced as a whole on the UI thread. Until then menus is null, and
                        // getOptionsByName returns no options.
                        menus = new ArrayList<>();
                        menus.addAll( lstMenus);

                    });
                }
            });

        } catch (Exception exception) {
            // A failure while starting the load is only printed; menus then stays null.
            exception.printStackTrace();
        }
    }
    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fcuidador);

        // Must run before updateListNotasDiarias and visibleOrNotModalPaciente, which both set
        // delivery_btn's visibility.
        InitializeComponents();

        modalHelper = new ModalHelper(this);

        this.updateListNotasDiarias();
        // Runs after updateListNotasDiarias, so a stored "SI" state overrides the VISIBLE set
        // there.
        this.visibleOrNotModalPaciente();
        openReceiptModal();

        // Keeps only the text before the first space of DateHelper's value; the time pickers
        // append the picked time to it.
        actualDate = DateHelper.getActualDate().split(" ")[0];


        // Routes date_btn to onClick; openDeliveryModal later replaces this listener with its own.
        date_btn.setOnClickListener(this);
        date_text.setText(actualDate);

        dataObject = new Data(this);

        this.getLstMenusFromDB();

        // agregar must be bound before checkBtnAddEnable styles it; with no selection yet it
        // starts disabled.
        agregar = findViewById(R.id.cmdAgregarNotasCuidador);
        this.checkBtnAddEnable();
        TextView higiene = findViewById(R.id.higiene);
        TextView banio = findViewById(R.id.banio);
        TextView aseo = findViewById(R.id.aseo);
        TextView actividades = findViewById(R.id.actividades);
        TextView alimentacion = findViewById(R.id.alimentacion);
        TextView tendido = findViewById(R.id.tendido);
        TextView acompanamiento = findViewById(R.id.acompanamiento);
        TextView posicion = findViewById(R.id.posicion);
        TextView desechos = findViewById(R.id.desechos);

        // Each category view passes a fixed key. getOptionsByName matches that key against Menu
        // names, which are the getRef1 values read from the database.
        higiene.setOnClickListener((result) ->{
            handleClickOptions(result, "REF1");
        });

        banio.setOnClickListener((result) ->{
            handleClickOptions(result, "REF3");
        });

        aseo.setOnClickListener((result) ->{
            handleClickOptions(result, "REF5");
        });

        actividades.setOnClickListener((result) ->{
            handleClickOptions(result, "REF8");
        });

        alimentacion.setOnClickListener((result) ->{
            handleClickOptions(result, "REF2");
        });

        tendido.setOnClickListener((result) ->{
            handleClickOptions(result, "REF4");
        });

        acompanamiento.setOnClickListener((result) ->{
            handleClickOptions(result, "REF7");
        });

        posicion.setOnClickListener((result) ->{
            handleClickOptions(result, "REF6");
        });
        desechos.setOnClickListener((result) ->{
            handleClickOptions(result, "REF9");
        });

        agregar.setOnClickListener(view->{

            //La hora solo se considera seleccionada cuando el texto contiene ':'
            if (date_text.getText().toString().indexOf(':') == -1){
                DialogHelper.showMessage("INFORMACIÓN", "Debe seleccionar una hora y minutos",this.getCurrentContext());
                return;
            }

            // Today's date with the picked hour and minute, and seconds and milliseconds set to
            // zero. The current time is also cut to the minute, so the check works at minute
            // precision: at 10:30, a pick of 10:30 passes and 10:31 is rejected.
            Calendar calendarSelected  = Calendar.getInstance();
            calendarSelected.set(Calendar.HOUR_OF_DAY, this.hora);
            calendarSelected.set(Calendar.MINUTE, this.minutos);
            calendarSelected.set(Calendar.SECOND, 0);
            calendarSelected.set(Calendar.MILLISECOND, 0);

            Calendar calendarCurrent  = Calendar.getInstance();
            calendarCurrent.set(Calendar.SECOND, 0);
            calendarCurrent.set(Calendar.MILLISECOND, 0);

            //Validamos que el valor seleccionado sea menor o igual a la hora actual
            if (calendarSelected.after(calendarCurrent)){

                DialogHelper.showMessage("INFORMACIÓN", "No se puede seleccionar una hora posterior a la actual",this.getCurrentContext());
                return;
            }

            // May be null when no valid authorizationId is stored; the value is written to every
            // note unchanged.
            Long idAutorizacionServiciosEjecucion = this.getIdAutorizacionServiciosEjecucion();

            // The getter creates the map when it is null, so both a reset selection and groups
            // left empty by closing a popup reach the emptiness test. A map whose lists are all
            // empty is not empty, however, and passes.
            if (this.getMapActividadesSeleccionadas().isEmpty()){
                DialogHelper.showMessage("INFORMACIÓN", "Debe seleccionar al menos una actividad",this.getCurrentContext());
                return;
            }

            //Validamos ahora si existe alguna que sea igual a la anterior, agregada anteriormente
            try {

                // A note counts as a duplicate when isDiaMesAnioIguales holds and the hour and
                // minute match as well. Errors during this check are only printed, so the insert
                // below still runs.
                for (NotaEnfermeriaCuidadoEnfermeria notaEnfermeriaCuidadoEnfermeriaAux: this.lstNotaEnfermeriaCuidadoEnfermerias){
                    if (notaEnfermeriaCuidadoEnfermeriaAux.getFechaHora() != null && GeneralData.isDiaMesAnioIguales(notaEnfermeriaCuidadoEnfermeriaAux.getFechaHora(),calendarSelected)
                            && notaEnfermeriaCuidadoEnfermeriaAux.getFechaHora().get(Calendar.HOUR_OF_DAY)==calendarSelected.get(Calendar.HOUR_OF_DAY)
                            && notaEnfermeriaCuidadoEnfermeriaAux.getFechaHora().get(Calendar.MINUTE) == calendarSelected.get(Calendar.MINUTE) ){

                        DialogHelper.showMessage("INFORMACIÓN", "Ya existen registros con la fecha seleccionada!!",this.getCurrentContext());
                        return;

                    }
                }

            }catch (Exception exception){
                exception.printStackTrace();
            }


            //Bueno ahora solo tenemos que insertar con el mapa de actividades seleccionado. las actividades seleccionadas
            for (String keyRef: this.getMapActividadesSeleccionadas().keySet()) {

                // Each activity in each group becomes its own row. All rows of one save share the
                // same calendarSelected instance, and groups whose list is null or empty add
                // nothing.
                List<String> lstActividades =  this.getMapActividadesSeleccionadas().get(keyRef);
                if (lstActividades == null){
                    continue;
                }
                if (lstActividades.isEmpty()){
                    lstActividades.clear();
                    continue;
                }

                //tenemos que insertar las actividades seleccionadas

                for (String actvidad: lstActividades){

                    NotaEnfermeriaCuidadoEnfermeria notaEnfermeriaCuidadoEnfermeria = new NotaEnfermeriaCuidadoEnfermeria();
                    notaEnfermeriaCuidadoEnfermeria.setFechaHora(calendarSelected);
                    notaEnfermeriaCuidadoEnfermeria.setIdAutorizacionServiciosEjecucion(idAutorizacionServiciosEjecucion);
                    notaEnfermeriaCuidadoEnfermeria.setRefItem(GeneralData.getKeyNameByRef1Cuidador(keyRef));
                    notaEnfermeriaCuidadoEnfermeria.setActividadRealizada(actvidad);
                    notaEnfermeriaCuidadoEnfermeria.setTransmitido(0);
                    try {
                        // A failed insert stops the save with an error message; the groups not yet
                        // saved stay selected, so they can be saved again.
                        this.getSrvNotasAtencionDiaria().insertNotaEnfermeriaCuidadoEnfermeria(notaEnfermeriaCuidadoEnfermeria,this.getCurrentContext());
                    }catch (Exception exception){
                        DialogHelper.showMessage("INFORMACIÓN", "Ocurrió un error al guardar el registro",this.getCurrentContext());
                        return;
                    }


                }

                //Con el keyMapa procederemos a limpiar la data anteriormente seleccionada
                lstActividades.clear();
            }

            // Reached only when every insert returned without an exception.
            DialogHelper.showMessage("INFORMACIÓN", "Se ha guardado la informacion exitosamente",this.getCurrentContext());

            //Procedemos a cerrar el modal si se encuentra abierto
            this.getMapActividadesSeleccionadas().clear();
            if (this.getPopupViewData() != null){
                this.getPopupViewData().dismiss();
            }
            // After clearing, the field is set to null, so checkBtnAddEnable sees no selection and
            // disables agregar; the next getter call builds a new map.
            this.mapActividadesSeleccionadas = null;
            this.checkBtnAddEnable();
            // Reloads the notes so the duplicate check and the delivery button see the rows just
            // inserted; as on creation, the stored "SI" state then hides the delivery button.
            this.updateListNotasDiarias();
            this.visibleOrNotModalPaciente();

        });

        // Both loaders start asynchronous lookups; their lists and flags settle only when the
        // callbacks run.
        loadLstNotaEnfermeriaCuidadorRecibos();
        loadLstNotaEnfermeriaCuidadorEntregas();

        delivery_btn.setOnClickListener(v -> {
            openDeliveryModal();
        });

        control_btn.setOnClickListener(v -> {

            openControlModal();
        });
    }

    /**
     * Recarga las notas de la autorizacion y muestra el boton de entrega si hay al menos dos
     */
    private void updateListNotasDiarias(){

        try {
            // Blocking read whose failures are rethrown unchecked. Example: with one stored note
            // the delivery button is GONE; with two or more it is VISIBLE.
            this.lstNotaEnfermeriaCuidadoEnfermerias = this.getSrvNotasAtencionDiaria().getLstNotaEnfermeriaCuidadoEnfermeriaByIdAutorizacionServiciosEjecucion(this.getIdAutorizacionServiciosEjecucion(), this.getCurrentContext());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        if(this.lstNotaEnfermeriaCuidadoEnfermerias.size() >= 2){
            delivery_btn.setVisibility(View.VISIBLE);
        }else{
            delivery_btn.setVisibility(View.GONE);
        }
    }

    private void checkBtnAddEnable(){

        // agregar is enabled when at least one group has a non-empty list. Example: {REF1:[x],
        // REF3:[]} counts 1 and enables it with the light-blue tint and white text; a null map or
        // only empty lists disable it with the gray tint and black text.
        Boolean btnEnable = false;
        int totalSelected  = 0;
        if (this.mapActividadesSeleccionadas == null) {
            btnEnable = false;
        }else {

            for (Map.Entry<String, List<String>> entry : this.mapActividadesSeleccionadas.entrySet()) {
                String key = entry.getKey();
                List<String> lista = entry.getValue();

                // Verifica si la lista no es nula y tiene al menos un elemento
                if (lista != null && !lista.isEmpty()) {
                    totalSelected++;
                }
            }

            btnEnable = (totalSelected > 0 ? true : false);
        }

        agregar.setEnabled(btnEnable);

        if (btnEnable){
            agregar.setBackgroundTintList(ContextCompat.getColorStateList(this,R.color.Azulclaro));
            agregar.setTextColor(ContextCompat.getColor(this,R.color.white));
        }else {
            agregar.setBackgroundTintList(ContextCompat.getColorStateList(this,R.color.gre));
            agregar.setTextColor(ContextCompat.getColor(this,R.color.black));
        }


    }

    private void visibleOrNotModalPaciente(){
        // Only a stored "SI" changes anything: the delivery button becomes INVISIBLE. Any other
        // value leaves the visibility that updateListNotasDiarias set. openDeliveryModal stores
        // "SI" after a delivery is saved.
        NotasDBHelper DB = new NotasDBHelper(this,"notasApp.sqlite","notasApp.sqlite",null,NotasDBHelper.DATABASE_VERSION);

        ModalEntregoPaciente isAbierto = DB.isModalAbierto();

        if(isAbierto.abierto.equals("SI")){
            delivery_btn.setVisibility(View.INVISIBLE);
            return;
        }
    }

    private Long getIdAutorizacionServiciosEjecucion(){
        // Reads the id saved under "authorizationId". Example: "42" gives 42, while a missing,
        // empty or non-numeric value such as "abc" gives null.
        String idAutorizacionServiciosEjecucionStr = new StorageHelper(this.getCurrentContext()).get("authorizationId");

        if (idAutorizacionServiciosEjecucionStr == null || idAutorizacionServiciosEjecucionStr.equals("")) {
            return null;
        }

        try {
            Long idAutorizacionServiciosEjecucion = Long.parseLong(idAutorizacionServiciosEjecucionStr);

            return idAutorizacionServiciosEjecucion;
        } catch(NumberFormatException e) {
            return null;
        }


    }

    /**
     * Binds the views used across the activity; it must run after setContentView, since
     * findViewById searches the layout set there.
     */
    public void InitializeComponents()
    {
        date_btn = findViewById(R.id.date_btn);
        date_text = findViewById(R.id.date_text);
        save_btn = findViewById(R.id.save_btn);
        delivery_btn = findViewById(R.id.delivery_btn);
        control_btn = findViewById(R.id.control_btn);
    }

    /**
     * Clearing date_text also removes the ':' that the add handler requires, so a time must be
     * picked again before adding.
     */
    public void cleanControls()
    {
        date_text.setText("");
    }


    public void openReceiptModal(){

        // Reads the shared main-data row. The popup is built and shown only when its modal field
        // is not "si"; actualizarMainData is called first, with an empty callback.
        NotasDBHelper DB = new NotasDBHelper(this,"notasApp.sqlite","notasApp.sqlite",null,NotasDBHelper.DATABASE_VERSION);
        NotaEnfermeriaMainData modalPopupMainData;
        modalPopupMainData = DB.getMainData();
        Log.d("SE ABRIO?: ", modalPopupMainData.modal);

        if(modalPopupMainData.modal.equals("si")){
            return;
        }else{
            Log.d("SE ABRIO?: ", modalPopupMainData.modal);
            DB.actualizarMainData(new actualizarMainDataCallback() {
                @Override
                public void onUpdate(Boolean result) {
                }
            });

        ModalHelper receiptModal = new ModalHelper(this);
        View receipt_patient_popup = LayoutInflater.from(this).inflate(R.layout.receipt_patient_popup, null);

        MaterialTextView save_btn = receipt_patient_popup.findViewById(R.id.save_btn);

        // Spinner options come from estado_recibo_entregado; the selected text is stored as the
        // patient state.
        Spinner spRepPacienteEstado = receipt_patient_popup.findViewById(R.id.spRepPacienteEstado);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.estado_recibo_entregado,
                R.layout.item_spinner_text);
        spRepPacienteEstado.setAdapter(adapter);

        this.setEditTextDescriptionRecep( receipt_patient_popup.findViewById(R.id.editTextDescription));



        // Saving requires a non-blank description. The receipt is stamped with the current time
        // rather than a picked one.
        save_btn.setOnClickListener(view ->{

            String strDescripcion = this.getEditTextDescriptionRecep().getText().toString();

            strDescripcion = (strDescripcion == null ? "" : strDescripcion);

            if (strDescripcion.trim().equals("")){

                AlertHelper.message(view.getRootView(), "Debe especificar descripcion ", Color.RED);
                return;
            }

            Calendar calendarActual  = Calendar.getInstance();

            NotaEnfermeriaCuidadorRecibo notaEnfermeriaCuidadorRecibo = new NotaEnfermeriaCuidadorRecibo();

            notaEnfermeriaCuidadorRecibo.setDescripcion(strDescripcion);
            notaEnfermeriaCuidadorRecibo.setIdAutorizacionServiciosEjecucion(this.getIdAutorizacionServiciosEjecucion());

            notaEnfermeriaCuidadorRecibo.setFechaHora(calendarActual);
            notaEnfermeriaCuidadorRecibo.setEstadoPaciente(spRepPacienteEstado.getSelectedItem().toString());

            try {
                // The insert reports back through onInsert. The confirmation, the reload of
                // receipts and hiding the popup then run on the UI thread. An exception thrown
                // while starting the insert shows an error instead.
                this.getSrvNotasAtencionDiaria().insertNotaEnfermeriaCuidadorRecibo(notaEnfermeriaCuidadorRecibo, this.getCurrentContext(), new insertNotaEnfermeriaCuidadorReciboCallback() {
                    @Override
                    public void onInsert() {
                        FCuidador fCuidador = FCuidador.this;
                        fCuidador.runOnUiThread(() -> {
                            AlertHelper.message(view.getRootView(), "Se ha guardado los datos exitosamente", Color.RED);
                            fCuidador.loadLstNotaEnfermeriaCuidadorRecibos();
                            receiptModal.hidde();
                        });

                    }
                });

            } catch (Exception e) {
                AlertHelper.message(view.getRootView(), "Ocurrio un error al ingresar los datos", Color.RED);
            }
        });


        // Receipt time picker: writes the picked time into date_text and into the receipt hour and
        // minute fields, leaving hora and minutos unchanged.
        this.date_btn.setOnClickListener(view ->{

            Calendar c = Calendar.getInstance();

            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minutes = c.get(Calendar.MINUTE);

            TimePickerDialog timePickerDialog = new TimePickerDialog(
                    FCuidador.this,
                    (view1,hourOfDay,minute)->{
                        date_text.setText(actualDate + " : " + hourOfDay + ":" + minute);
                        setHoraRecepSeleccionado(hourOfDay);
                        setMinutoRecepSeleccionado(minute);
                    }, hour, minutes, true
            );

            timePickerDialog.show();
        });



        // Shown from inside the else branch, so it appears only on the path where the modal flag
        // was not "si".
        receiptModal.show(receipt_patient_popup);
        }

    }

    /**
     * Este proceso tiene como responsabilidad mostrar el listado de notas de enfermeria
     */
    private void openControlModal(){

        ModalHelper ControlModal = new ModalHelper(this);
        View control_popup = LayoutInflater.from(this).inflate(R.layout.control_popup, null);

        TextView close_control_btn = control_popup.findViewById(R.id.close_control_btn);
        try {
            // Sorts the shared list in place by the notes' natural order, so later reads see it
            // sorted; each row shows the note's toString. Any exception here is dropped, and the
            // popup then shows without a list adapter.
            Collections.sort(this.lstNotaEnfermeriaCuidadoEnfermerias);
            ArrayAdapter<NotaEnfermeriaCuidadoEnfermeria> adapter = new ArrayAdapter<NotaEnfermeriaCuidadoEnfermeria>(this,
                    android.R.layout.simple_list_item_1, this.lstNotaEnfermeriaCuidadoEnfermerias);
            ListView controlListView = control_popup.findViewById(R.id.controlList);
            controlListView.setAdapter(adapter);
        }catch (Exception exception){
        }

        close_control_btn.setOnClickListener(v -> {
            ControlModal.hidde();

        });

        // setOnClickListener replaces the listener set just above, so the close button hides
        // modalHelper, the helper that also shows this popup.
        close_control_btn.setOnClickListener(v -> {
            modalHelper.hidde();
        });

        modalHelper.show(control_popup);

    }
    public void openDeliveryModal(){
        ModalHelper receiptModal = new ModalHelper(this);
        View delivery_patient_popup = LayoutInflater.from(this).inflate(R.layout.delivery_patient_popup, null);

        TextView close_btn = delivery_patient_popup.findViewById(R.id.close_btn);
        TextView save_btn = delivery_patient_popup.findViewById(R.id.save_btn);

        // The description field is kept in a field so the save listener reads the current popup's
        // text.
        this.setEditTextDescriptionEntrega( delivery_patient_popup.findViewById(R.id.editTextDescription));

        Spinner spEntregaPacienteEstado = delivery_patient_popup.findViewById(R.id.spEntregaPacienteEstado);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.estado_recibo_entregado,
                R.layout.item_spinner_text);
        spEntregaPacienteEstado.setAdapter(adapter);

        // Saving requires a non-blank description; the delivery is stamped with the current time
        // and the spinner's patient state.
        save_btn.setOnClickListener(view ->{

            String strDescripcion = this.getEditTextDescriptionEntrega().getText().toString();

            strDescripcion = (strDescripcion == null ? "" : strDescripcion);

            if (strDescripcion.trim().equals("")){

                AlertHelper.message(view.getRootView(), "Debe especificar descripcion ", Color.RED);
                return;
            }

            Calendar calendarActual  = Calendar.getInstance();

            NotaEnfermeriaCuidadorEntrega notaEnfermeriaCuidadorEntrega = new NotaEnfermeriaCuidadorEntrega();

            notaEnfermeriaCuidadorEntrega.setDescripcion(strDescripcion);
            notaEnfermeriaCuidadorEntrega.setIdAutorizacionServiciosEjecucion(this.getIdAutorizacionServiciosEjecucion());

            notaEnfermeriaCuidadorEntrega.setFechaHora(calendarActual);

            notaEnfermeriaCuidadorEntrega.setEstadoPaciente(spEntregaPacienteEstado.getSelectedItem().toString());
            try {

                // Synchronous insert. The steps below run only when it returns without an
                // exception; any exception skips them all and shows the error message.
                this.getSrvNotasAtencionDiaria().insertNotaEnfermeriaCuidadorEntrega(notaEnfermeriaCuidadorEntrega,this.getCurrentContext());

                AlertHelper.message(view.getRootView(), "Se ha guardado los datos exitosamente", Color.RED);

                this.loadLstNotaEnfermeriaCuidadorEntregas();

                NotasDBHelper notasDBHelper = new NotasDBHelper(this,"notasApp.sqlite","notasApp.sqlite",null,NotasDBHelper.DATABASE_VERSION);

                ModalEntregoPaciente modalStatus = new ModalEntregoPaciente();
                modalStatus.abierto = "SI";

                notasDBHelper.insertStatusModalAbierto(modalStatus);

                delivery_btn.setVisibility(View.GONE);

                // Discards any pending activity selection and re-styles agregar as disabled.
                this.mapActividadesSeleccionadas = null;
                this.checkBtnAddEnable();
                receiptModal.hidde();
            } catch (Exception e) {

                AlertHelper.message(view.getRootView(), "Ocurri? un error al ingresar los datos", Color.RED);

            }
        });

        close_btn.setOnClickListener(view -> {
            receiptModal.hidde();
        });

        // Stores the picked time in the delivery fields and updates date_text in the same format.
        // This listener stays on date_btn after the popup closes, so it also sets hora and minutos,
        // which the caring-note add reads.
        date_btn.setOnClickListener(view -> {
            Calendar c = Calendar.getInstance();

            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minutes = c.get(Calendar.MINUTE);

            TimePickerDialog timePickerDialog = new TimePickerDialog(
                    FCuidador.this,
                    (view1, hourOfDay, minute) ->{
                        date_text.setText(actualDate + " : " + hourOfDay + ":" + minute);
                        setHoraEntregaSeleccionado(hourOfDay);
                        setMinutoEntregaSeleccionado(minute);
                        hora = hourOfDay;
                        minutos = minute;
                    }, hour, minutes, true
            );

            timePickerDialog.show();
        });

        receiptModal.show(delivery_patient_popup);
    }

    @Override
    public void onCloseButtonClicked() {
    }

    /**
     * Returns the options of the menu whose name equals the key, or an empty list when none
     * matches. If several match, the last one wins. Before the menus load, menus is null and no
     * options are returned.
     */
    public List<String> getOptionsByName(String name){

        List<String> options = new ArrayList<>();

        for (int j = 0; this.menus != null && j < this.menus.size(); j++) {
            if (this.menus.get(j).name.equals(name)){
                options = this.menus.get(j).options;
            }
        }

        return options;
    }

    /**
     * Thin entry point used by the category listeners; all work happens in
     * onButtonShowPopupWindowClick.
     */
    public void handleClickOptions(View view, String ref1){
        onButtonShowPopupWindowClick(view, ref1);
    }

    //Mostrar el modal con los menus para que se haga selected en los mismos.
    public void onButtonShowPopupWindowClick(View view, String ref1) {
        // Options come from the loaded menus; before they load, the list is empty and the popup
        // shows no checkboxes.
        List<String> options = this.getOptionsByName(ref1);

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View popupView = inflater.inflate(R.layout.popup, null);
        this.close_btn = popupView.findViewById(R.id.close_btn);
        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        boolean focusable = false;
        // Not focusable; it closes through its close button or, after a successful save, through
        // popupViewData.
        PopupWindow popupWindow = new PopupWindow(popupView, width, height, focusable);
        //Ahora este sera el nuevo popupViewData
        this.setPopupViewData(popupWindow);

        LinearLayout checkboxLayout = popupView.findViewById(R.id.checksContainer);

        //Actividades ya seleccionadas para marcarlas de nuevo
        List<String> lstActividadesSeleccionadas = this.getMapActividadesSeleccionadas().get(ref1);

        if (checkboxLayout.getChildCount() == 0){

            for (String option: options){
                Typeface customTypeface = getResources().getFont(R.font.poppins_medium);
                CheckBox checkbox = new CheckBox(this);
                checkbox.setTypeface(customTypeface);
                checkbox.setText(option);
                checkbox.setTextSize(14);
                checkboxLayout.addView(checkbox);

                if (lstActividadesSeleccionadas != null && lstActividadesSeleccionadas.contains(option)){
                    checkbox.setChecked(true);
                }

                // One choice per group: checking a box makes it the only entry for ref1 and
                // unchecks the other boxes, and unchecking removes its text. Example: with [a]
                // stored, checking b stores [b] and unchecks a. agregar is re-styled after each
                // change.
                checkbox.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        CheckBox checkBoxRes = (CheckBox) v;

                        String strActividad = checkBoxRes.getText().toString();

                        // Creates the group's list on the first click in this group.
                        if(!mapActividadesSeleccionadas.containsKey(ref1)){
                            mapActividadesSeleccionadas.put(ref1, new ArrayList<>());
                        }

                        if (checkBoxRes.isChecked()){

                            if (!mapActividadesSeleccionadas.get(ref1).contains(strActividad)){

                                //Solo se mantiene una actividad seleccionada por grupo
                                mapActividadesSeleccionadas.get(ref1).clear();
                                mapActividadesSeleccionadas.get(ref1).add(strActividad);
                            }

                            Integer countChild = checkboxLayout.getChildCount();

                            for (Integer index = 0; index < countChild; index++) {

                                View view = checkboxLayout.getChildAt(index);

                                if(view.equals(v)){
                                    continue;
                                }

                                if (view instanceof CheckBox){
                                    CheckBox checkBoxAux = (CheckBox) view;
                                    checkBoxAux.setChecked(false);
                                }

                            }

                            checkBtnAddEnable();
                        }else {

                            //tenemos que remover el valor seleccionado
                            mapActividadesSeleccionadas.get(ref1).remove(strActividad);

                            checkBtnAddEnable();
                        }

                    }
                });

            }


        }
        // Typed as an attached dialog window so it is layered with the activity's window.
        popupWindow.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);


        // Closing rebuilds the group's list from the boxes checked now, replacing whatever was
        // stored for ref1. Each child is cast to CheckBox, which matches the boxes added above.
        close_btn.setOnClickListener(view2->{

            //Cada vez que se cierre se reemplazan los elementos anteriormente seleccionados por los marcados
            this.getMapActividadesSeleccionadas().put(ref1,new ArrayList<>());

            List<String> lstNuevasActividadesSeleccionadas = new ArrayList<>();

            Integer countActividades = checkboxLayout.getChildCount();

            for (Integer index = 0; index < countActividades; index++) {
                CheckBox checkBox = (CheckBox) checkboxLayout.getChildAt(index);
                if (checkBox.isChecked()){
                    lstNuevasActividadesSeleccionadas.add(checkBox.getText().toString());
                }
            }

            //actualiza la data
            this.getMapActividadesSeleccionadas().put(ref1,lstNuevasActividadesSeleccionadas);

            popupWindow.dismiss();

        });

    }

    @Override
    public void onClick(View v) {

        // Picks the time used for caring notes. The dialog opens at the current time; hora and
        // minutos change only when a time is set, so cancelling keeps the earlier pick.
        if (v == date_btn ){

            Calendar c = Calendar.getInstance();

            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minutes = c.get(Calendar.MINUTE);

            TimePickerDialog timePickerDialog = new TimePickerDialog(
                    FCuidador.this,
                    new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            date_text.setText(actualDate + " : " + hourOfDay + ":" + minute);
                            hora = hourOfDay;
                            minutos = minute;
                        }
                    }, hour, minutes, true
            );

            timePickerDialog.show();

            // Kept so the latest caring-note picker can be read through getTimePickerDialogAux.
            this.setTimePickerDialogAux(timePickerDialog);

        }

    }
}

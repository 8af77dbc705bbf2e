/*
 * Drives the home screen of a nursing-notes app, where a shift is opened for one patient, ended
 * with two signatures, and the sub-screens for each kind of record are reached. onCreate starts
 * the sync service, opens the local database, loads sqlcipher and, if a shift already exists, runs
 * the first API calls in the background. Each onStart rebinds the views and either opens the setup
 * popup or shows the stored patient summary. The setup popup chains a patient lookup, an
 * authorization lookup and local saves. The exit button chains the auxiliary signature, the family
 * signature and a closure record before returning to login.
 */
package com.evveRio.NotasEnfermeria;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.evveRio.NotasEnfermeria.api.request.NoteNursingRequest;
import com.evveRio.NotasEnfermeria.api.response.AuthorizationResponse;
import com.evveRio.NotasEnfermeria.api.response.PatientResponse;
import com.evveRio.NotasEnfermeria.api.response.TokenResponse;
import com.evveRio.NotasEnfermeria.api.retrofit.IApiService;
import com.evveRio.NotasEnfermeria.api.retrofit.RetrofitHelper;
import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;
import com.evveRio.NotasEnfermeria.dataModel.entities.AutorizacionServiciosEjecucionPorCerrar;
import com.evveRio.NotasEnfermeria.dataModel.entities.ModalEntregoPaciente;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaMainData;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaPatient;
import com.evveRio.NotasEnfermeria.dataServices.SrvNotasAtencionDiaria;
import com.evveRio.NotasEnfermeria.dataServices.SrvProcessData;
import com.evveRio.NotasEnfermeria.dataServices.SrvSynProcessData;
import com.evveRio.NotasEnfermeria.helpers.DateHelper;
import com.evveRio.NotasEnfermeria.helpers.ModalHelper;
import com.evveRio.NotasEnfermeria.helpers.StorageHelper;
import com.evveRio.NotasEnfermeria.notifications.NotificacionReceiver;
import com.evveRio.NotasEnfermeria.services.AuthorizationService;
import com.evveRio.NotasEnfermeria.services.DialogHelper;
import com.evveRio.NotasEnfermeria.services.IntentSyncService;
import com.evveRio.NotasEnfermeria.services.NursingNotesService;
import com.evveRio.NotasEnfermeria.services.PatientService;
import com.evveRio.NotasEnfermeria.services.ServiceSync03;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {
    /**
     * Opens the notification popup, which reports the table that last had a row inserted; bound in
     * onStart.
     */
    ImageView notify_btn;
    /**
     * Multi-line patient summary written by fillMainData; it is bound in onStart, so fillMainData
     * must not run before onStart.
     */
    TextView patientData;
    TextView userName;
    Spinner  handling;
    /**
     * Shift ("turno") spinner inside the setup popup; reassigned each time ShowModalMainData
     * inflates a new popup.
     */
    Spinner  spinner;
    /**
     * Period spinner in the setup popup whose adapter is swapped by the shift spinner's selection
     * listener; it stays empty until a shift at position 1, 2 or 3 is picked.
     */
    Spinner  phandling;
    CardView  imagesCard;
    CardView btnRegistroMedicamentos;
    CardView btnSignosVitales;
    CardView btnControlLiquidos;
    CardView btnNotas;
    CardView btnCuidador;
    CardView btnInput;
    CardView btnEaverso;
    CardView btnPausas;
    CardView btnSalida;
    CardView btnPlanManejo;

    Button Auxiliar;
    AutoCompleteTextView autoCompleteTextView;
    ArrayAdapter<String>  adapterItems;
    /**
     * Local database helper created in onCreate before super.onCreate, so every later lifecycle
     * callback and popup handler can use it.
     */
    NotasDBHelper notasDBHelper;
    /**
     * Holds the setup popup only; onStart checks it so a setup popup that is still showing is not
     * opened a second time. The other popups use their own local ModalHelper instances.
     */
    ModalHelper modalHelper;
    ImageView sync_bnt;
    ImageView money_btn;
    TextView txtTurno;
    /**
     * Assigned in onStart and read later by the setup popup's authorization callback (logged user)
     * and by the family-signature handler (isLogged flag). Both handlers rely on onStart having
     * run first.
     */
    StorageHelper storageHelper;
    /**
     * PNG-style byte capture of the auxiliary's signature, set by OpenAuxFirmModal and read by
     * OpenFamFirmModal when it builds the closure record; null until the first signature is
     * accepted.
     */
    private byte[]   byteArrayFirmaAuxiliar=null;
    /**
     * Family member's signature bytes, set by OpenFamFirmModal just before the closure record is
     * built; null until then.
     */
    private byte[]   byteArrayFirmaFamiliar=null;
    /**
     * Returns the activity itself so anonymous inner classes and lambdas can pass it where an
     * activity or Context is required without qualifying `MainActivity.this`.
     */
    public MainActivity getCurrentInstance()
    {
        return this;
    }



    public Context getCurrentContext()
    {
        return this;
    }

    public byte[] getByteArrayFirmaAuxiliar() {
        return byteArrayFirmaAuxiliar;
    }

    public void setByteArrayFirmaAuxiliar(byte[] byteArrayFirmaAuxiliar) {
        this.byteArrayFirmaAuxiliar = byteArrayFirmaAuxiliar;
    }

    public byte[] getByteArrayFirmaFamiliar() {
        return byteArrayFirmaFamiliar;
    }

    public void setByteArrayFirmaFamiliar(byte[] byteArrayFirmaFamiliar) {
        this.byteArrayFirmaFamiliar = byteArrayFirmaFamiliar;
    }

    /**
     * Prepares encrypted storage: the sqlcipher native library must be loaded before any SQLCipher
     * database call. Key generation failures are only printed, so startup continues even if no key
     * was produced.
     */
    private void initDBData()
    {
        System.loadLibrary("sqlcipher");
        try {
            AES.generateKey();//Genera la clave simétrica
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Starts IntentSyncService on every creation of this activity, before the database helper
        // exists and independently of whether a shift is open.
        Intent serviceIntent = new Intent(getCurrentInstance(), IntentSyncService.class);
        startService(serviceIntent);


        // Created before super.onCreate and before the view is set, so notasDBHelper is never null
        // once any other callback of this activity runs.
        notasDBHelper = new NotasDBHelper(this,"notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // Runs after setContentView but before callInitData, so the native library is loaded
        // before the background thread can query the database.
        initDBData();

        // Background call only acts when a shift is already stored; on a fresh start it does
        // nothing, and the setup flow calls it again after saving main data.
        callInitData();
        checkFirstDaysMonth();

    }

    /**
     * Binds the billing button and shows or hides it according to the current day of the month. A
     * click opens CobroActivity.
     */
    private void  checkFirstDaysMonth()
    {
        money_btn =findViewById(R.id.money_btn);
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DATE);

       if (day<=31) {
        money_btn.setVisibility(View.VISIBLE);
        }else{
           money_btn.setVisibility(View.GONE);
       }


        money_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent  = new Intent(MainActivity.this,CobroActivity.class);
                startActivity(intent );
            }
        });


    }


    /**
     * Runs the check and the first API calls on a new single-thread executor so the database and
     * network work stay off the UI thread. A new executor is created on each call; this happens
     * once from onCreate and once after a successful setup.
     */
    private void callInitData() {
        Executor executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            // Guard that makes the call a no-op until saveMainData has stored a shift. That is why
            // the setup flow calls this method again after saving.
            if (notasDBHelper.existsMainData()) {
                SrvSynProcessData srvSynProcessData = new SrvSynProcessData(getCurrentContext());
                srvSynProcessData.firstCallToApis();
            }
        });
    }


    /**
     * Applies the night mode saved under the preference key "dark_mode"; a missing key counts as
     * false, so light mode is the default.
     */
    private void setAppTheme() {
        boolean isDarkModeEnabled = PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("dark_mode", false);
        if (isDarkModeEnabled) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }


    /**
     * Flips the stored "dark_mode" flag and recreates the activity. The new value is read back
     * from preferences, so the flag alternates on each call (false -> true -> false).
     */
    private void toggleAppTheme() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isDarkModeEnabled = sharedPreferences.getBoolean("dark_mode", false);
        isDarkModeEnabled = !isDarkModeEnabled;
        // apply() writes asynchronously, but the in-memory SharedPreferences already holds the new
        // value, so a read during recreate() sees it.
        sharedPreferences.edit().putBoolean("dark_mode", isDarkModeEnabled).apply();
        // Recreate activity to apply changes
        recreate();
    }


    /**
     * Shows a small popup naming the table that received the last insert. Its ModalHelper is a
     * local variable that shadows the field, so this popup never affects the setup-popup check in
     * onStart.
     */
    private  void ShowNotifyModal(){
        ModalHelper  modalHelper = new ModalHelper(this);
        View notify_popup =  LayoutInflater.from(this).inflate(R.layout.notify_popup, null);
        TextView close_btn = notify_popup.findViewById(R.id.close_btn);
        TextView details = notify_popup.findViewById(R.id.details);
        String tbl = notasDBHelper.getLastInsertedTableName();
        // A null table name means nothing has been inserted yet, and a fixed message is shown
        // instead of a table name.
        details.setText((tbl == null) ?"Aun no hay interacciones":"Ultima Actividad Realizada en "+tbl);
        close_btn.setOnClickListener(v -> modalHelper.hidde());
        modalHelper.show(notify_popup);

    }





    /**
     * Builds and shows the shift-setup popup: a document number, a shift and a period are
     * required. Pressing send looks up the patient, then the patient's authorizations, and only on
     * a non-empty authorization list stores the shift locally and closes the popup. Every failure
     * path re-enables the send button and shows the reason in the result text.
     */
    public  void ShowModalMainData()
   {
        // Stored in the field rather than a local, so onStart can later ask whether this dialog is
        // still showing.
        this.modalHelper = new ModalHelper(this);
        View popupView =  LayoutInflater.from(this).inflate(R.layout.main_popup, null);
        Button send_btn  = popupView.findViewById(R.id.send_btn);
        ProgressBar progressBar = popupView.findViewById(R.id.progresMain);
        TextView  result = popupView.findViewById(R.id.progresresult);
        txtTurno = popupView.findViewById(R.id.txtTurno);
        EditText search  = popupView.findViewById(R.id.search);
         spinner = popupView.findViewById(R.id.txtTurnoSeleccionadoPausasActivas);
        // Shift choices come from the R.array.turno resource; the selected string is validated on
        // send and saved as the shift of the main data.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.turno,  R.layout.item_spinner_text);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinner.setAdapter(adapter);


        phandling = popupView.findViewById(R.id.horario01);

        // Hour lists for 8-, 12- and 24-hour shifts, chosen by the shift spinner's position 1, 2
        // and 3. At position 0 or any other position the period spinner keeps whatever adapter it
        // had, which is none on a fresh popup.
        String[] horas8 = getResources().getStringArray(R.array.horaocho);
        String[] horas12 = getResources().getStringArray(R.array.horadoce);
        String[] horas24 = getResources().getStringArray(R.array.horaveinticuatro);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                // Each branch replaces the period spinner's adapter, so changing the shift resets
                // the period to the first hour of the new list. For example, picking position 2
                // loads horadoce.
                if (position == 1) {
                    // Crear un adaptador para el spinner de horas con las horas para 8 horas
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.item_spinner_text, horas8);
                    // Configurar el adaptador en el spinner de horas
                    phandling.setAdapter(adapter);
                }
                if (position == 2) {
                    // Crear un adaptador para el spinner de horas con las horas para 12 horas
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.item_spinner_text, horas12);
                    // Configurar el adaptador en el spinner de horas
                    phandling.setAdapter(adapter);
                }
                if (position == 3) {
                    // Crear un adaptador para el spinner de horas con las horas para 24 horas
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.item_spinner_text, horas24);
                    // Configurar el adaptador en el spinner de horas
                    phandling.setAdapter(adapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });


        send_btn.setOnClickListener(v->{
            // Resets the button, spinner and result text at the start of each press, so a message
            // from an earlier attempt does not stay visible.
            send_btn.setEnabled(true);
            progressBar.setVisibility(View.INVISIBLE);
            result.setVisibility(View.INVISIBLE);
            // Validation order: document text, then shift, then period. The first failing check
            // shows its message and returns before any network call is made.
            if(search.getText().toString().isEmpty())
            {
                result.setVisibility(View.VISIBLE);
                result.setText("Ingrese un documento que sea correcto.");
                return;
            }
            int position = spinner.getSelectedItemPosition();
            // The cast to String holds because the spinner adapter is built from a string-array
            // resource.
            String turnoSelected = (String) spinner.getItemAtPosition(position);

            if(turnoSelected==null) {
                result.setVisibility(View.VISIBLE);
                result.setText("Debe seleccionar un Turno.");
                return;
            }
            if(turnoSelected.isEmpty()) {
                result.setVisibility(View.VISIBLE);
                result.setText("Debe seleccionar un Turno.");
                return;
            }

            // Stays null while the period spinner has no adapter, that is, when no shift at
            // positions 1 to 3 has been picked. The next check then rejects the press.
            String  periodoSeleccionado =(String)phandling.getSelectedItem();

            if(periodoSeleccionado==null || periodoSeleccionado.isEmpty()) {
                result.setVisibility(View.VISIBLE);
                result.setText("Debe seleccionar un Periodo.");
                return;
            }


            // Disabled while the lookup is pending, so repeated taps send no second request.
            send_btn.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
            PatientService patientService  = new PatientService();
            // The document text typed by the user is sent as-is to PatientService; the
            // authorization lookup then uses the id returned for that patient.
            patientService.getData(
                    this,
                    search.getText().toString(),
                     new PatientService.Datacallback() {
                          @Override
                          public void onDataReceived(PatientResponse patient) {
                              AuthorizationService authorizationService = new AuthorizationService();
                              authorizationService.getAuthorization(MainActivity.this, patient.id, new AuthorizationService.Datacallback() {
                                  @Override
                                  public void onDataReceived(List<AuthorizationResponse> authorization) {
                                      // An empty list keeps the popup open with a message. Only
                                      // the first authorization in the list is used; its id
                                      // becomes both the execution-authorization id of the main
                                      // data and the authorizationId stored for the patient.
                                      if (!authorization.isEmpty()) {
                                          // Reads the logged user from the storageHelper field set
                                          // in onStart; its ced field becomes the third argument
                                          // of the nursing-note request.
                                          TokenResponse.User user = new Gson().fromJson(storageHelper.get("user"), TokenResponse.User.class);
                                          String authorizationId = String.valueOf(authorization.get(0).id);
                                          NotaEnfermeriaMainData notaEnfermeriaMainData = new NotaEnfermeriaMainData(search.getText().toString(), turnoSelected);
                                          notaEnfermeriaMainData.setIdAutorizacionServiciosEjecucion(Long.valueOf(authorization.get(0).id));
                                          notaEnfermeriaMainData.setPeriodoTurno(periodoSeleccionado);
                                          // Main data is saved before the patient row. From here
                                          // on existsMainData is true, which changes what onStart
                                          // and callInitData do.
                                          notasDBHelper.saveMainData(notaEnfermeriaMainData);
                                          NotaEnfermeriaPatient notaEnfermeriaPatient = new NotaEnfermeriaPatient(
                                                  patient.numeroIdentificacion,
                                                  patient.nombreCompletoPac,
                                                  DateHelper.getOnlyDate(patient.fechaNacimiento),
                                                  patient.epsPaciente.nombreEntidad,
                                                  patient.telefonoPaciente,
                                                  authorizationId
                                          );
                                          notaEnfermeriaPatient.setIdPaciente(patient.id);
                                          notasDBHelper.savePatient(notaEnfermeriaPatient);
                                          NursingNotesService nursingNotesService = new NursingNotesService();

                                          // Creates the remote nursing note from the patient's
                                          // identification number, the EPS entity code and the
                                          // user's ced. Both callbacks only log, so neither
                                          // success nor failure here changes the rest of the
                                          // setup.
                                          nursingNotesService.createNote(
                                                  MainActivity.this,
                                                  new NoteNursingRequest(
                                                          Long.valueOf(patient.numeroIdentificacion),
                                                          patient.epsPaciente.codigoEntidad,
                                                          user.ced),

                                                  new NursingNotesService.DatacallbackNoteNursing(){
                                                      @Override
                                                      public void onDataReceived() {
                                                          Log.e("this","this");
                                                      }

                                                      @Override
                                                      public void onDataError(String message) {
                                                          Log.e("this","this");
                                                      }
                                                  }

                                          );


                                          // Shows the patient summary at once, without waiting for
                                          // the next onStart.
                                          fillMainData(notaEnfermeriaPatient);

                                          // The same two keys are rewritten in onStart from the
                                          // stored patient, so later screens find them after a
                                          // restart too.
                                          StorageHelper storageHelper = new StorageHelper(getCurrentContext());
                                          storageHelper.set("authorizationId",  authorizationId);
                                          storageHelper.set("id_paciente",  String.valueOf(patient.id));

                                          // Called again now that main data exists, so
                                          // firstCallToApis actually runs this time.
                                          callInitData();
                                          // Schedules the four recurring reminders, one per
                                          // notification channel.
                                          saveNotifications();

                                          // Fetches the patient's medication list and stores it
                                          // locally. run() executes the Runnable body on the
                                          // calling thread; the network request itself is queued
                                          // by Retrofit with enqueue and answered in the callback.
                                          new Thread (
                                                  new Runnable() {
                                              // Captures the patient id as a Long at creation
                                              // time, so the request and the insert both use the
                                              // id of the patient found in this lookup.
                                              private Long  idPaciente = (long)patient.id;

                                              public Long getIdPaciente() {
                                                  return idPaciente;
                                              }

                                              public void setIdPaciente(Long idPaciente) {
                                                  this.idPaciente = idPaciente;
                                              }

                                              @Override
                                              public void run() {
                                                  IApiService apiService = RetrofitHelper.getInstance(getCurrentContext()).create(IApiService.class);
                                                  Call<List<String>> lstMedicamentosCall = apiService.getLstDatosMedicamentosPadByIdUsuario(getIdPaciente());
                                                  lstMedicamentosCall.enqueue(new Callback<List<String>>() {
                                                      @Override
                                                      public void onResponse(Call<List<String>> call, Response<List<String>> lstMedicamentosResponse) {

                                                          // Nothing is stored when the body is null or the
                                                          // list is empty. An exception during the insert is
                                                          // printed and does not reach the caller.
                                                          if (lstMedicamentosResponse != null)
                                                          {
                                                              List<String> lstMedicamentos = lstMedicamentosResponse.body();

                                                              if (lstMedicamentos != null && !lstMedicamentos.isEmpty())
                                                              {
                                                                  try {

                                                                      SrvProcessData srvProcessData = new SrvProcessData();
                                                                      srvProcessData.insertListMedicamentosPorIdPaciente(lstMedicamentos,getIdPaciente(),getCurrentContext());
                                                                  }
                                                                  catch (Exception e)
                                                                  {
                                                                      e.printStackTrace();
                                                                  }
                                                              }
                                                          }

                                                      }

                                                      @Override
                                                      public void onFailure(Call<List<String>> call, Throwable t) {
                                                          // A failed medication fetch is only logged, so the
                                                          // rest of the setup is unaffected.
                                                          Log.e("this","this");
                                                      }

                                                  });


                                              }
                                          }
                                          ).run();


                                          // The popup closes right after the medication request is
                                          // queued, without waiting for the note or medication
                                          // responses.
                                          modalHelper.hidde();
                                      } else {
                                          // No authorization found: the button is re-enabled so
                                          // the user can try another document.
                                          send_btn.setEnabled(true);
                                          progressBar.setVisibility(View.INVISIBLE);
                                          result.setVisibility(View.VISIBLE);
                                          result.setText("No hay autorizaciones agendadas para el paciente");
                                      }
                                  }

                                  @Override
                                  public void onDataError(String message) {
                                      // Authorization lookup failed; the popup stays open with the
                                      // error message and the button can be pressed again.
                                      send_btn.setEnabled(true);
                                      progressBar.setVisibility(View.INVISIBLE);
                                      result.setVisibility(View.VISIBLE);
                                      result.setText("ERROR MESAGE " +message);
                                  }
                              });


                          }

                          @Override
                          public void onDataError(String errorMessage) {
                              // Patient lookup failed; the button is re-enabled and the error text
                              // from the service is shown.
                              send_btn.setEnabled(true);
                              Log.d("ERROR MESAGE", errorMessage);
                              result.setVisibility(View.VISIBLE);
                              progressBar.setVisibility(View.INVISIBLE);
                              result.setText("ERROR MESAGE " +errorMessage);
                          }
                      }
           );
        });
        // Shows the popup after all listeners are attached, so a send press can only happen on a
        // fully wired form.
        modalHelper.show(popupView);
   }

   /**
    * Registers four reminder schedules through NotificacionReceiver, each on its own channel from
    * canal1 to canal4. It runs once per successful setup, not on each start.
    */
   private void saveNotifications()
   {
       NotificacionReceiver.setNotificationSchedule(getApplicationContext(), "Recuerda realizar tus notas de Enfermer\u00c3\u00ada y tus notas de Cuidado.","canal1");
       NotificacionReceiver.setNotificationSchedule(getApplicationContext(), "Recuerda realizar tu pausa activa.","canal2");
       NotificacionReceiver.setNotificationSchedule(getApplicationContext(), "Recuerda realizar cambio de posici\u00c3\u00b3n y Lubricaci\u00c3\u00b3n de la piel.","canal3");
       NotificacionReceiver.setNotificationSchedule(getApplicationContext(), "Recuerda Realizar Plan Casero Terap\u00c3\u00a9utico.","canal4");
   }

   /**
    * Writes five labelled lines (identification, name, birth date, EPS, phone) into the summary
    * view. A null patient sets the view to an empty string.
    */
   public  void  fillMainData(NotaEnfermeriaPatient notaEnfermeriaPatient)
   {
       StringBuilder data = new StringBuilder();
       if (notaEnfermeriaPatient != null) {
           data.append("Identificacion: " + notaEnfermeriaPatient.getIdentify()).append("\n");
           data.append("Paciente: " + notaEnfermeriaPatient.getName()).append("\n");
           data.append("Fecha de Nacimiento: " + DateHelper.getOnlyDate(notaEnfermeriaPatient.getDate_birth())).append("\n");
           data.append("Eps: " +notaEnfermeriaPatient.getEps()).append("\n");
           data.append("Telefono: " +notaEnfermeriaPatient.getPhone()).append("\n");
       }
       patientData.setText(data);
   }



   /**
    * First step of ending the shift: the auxiliary signs, the bytes are kept, and only then is the
    * family-signature popup opened. Closing this popup ends the exit flow without changing
    * anything.
    */
   public void OpenAuxFirmModal(){
        ModalHelper  auxFirmPopup = new ModalHelper(this);
        View aux_firm_popup =  LayoutInflater.from(this).inflate(R.layout.aux_firm_popup, null);
         TextView close_btn = aux_firm_popup.findViewById(R.id.close_btn);
         TextView eraser_btn = aux_firm_popup.findViewById(R.id.eraser_btn);
         TextView  send_btn = aux_firm_popup.findViewById(R.id.send_btn);
          Drawing firm =aux_firm_popup.findViewById(R.id.firm);
         eraser_btn.setOnClickListener(v -> firm.Clear());
         close_btn.setOnClickListener(v -> auxFirmPopup.hidde());
        send_btn.setOnClickListener(v ->{
            // An empty drawing is rejected with a dialog and the popup stays open, so the family
            // step is never reached without an auxiliary signature.
            if(firm.isEmpty())
            {
                DialogHelper.showMessage("INFORMACI\u00c3\u0093N","Debe especificar firma",getCurrentContext());
                return;
            }
            // Stored before this popup is hidden, because OpenFamFirmModal reads it later when it
            // builds the closure record.
            setByteArrayFirmaAuxiliar(firm.getDrawingAsByteArray());
            auxFirmPopup.hidde();
            OpenFamFirmModal();
        });

        auxFirmPopup.show(aux_firm_popup);


    }


    /**
     * Second step of ending the shift. The handler collects the family signature, name and
     * document, builds a closure record with the auxiliary data, inserts it, and only on success
     * clears the shift, marks the session logged out and returns to LoginActivity.
     */
    public void OpenFamFirmModal()
    {
        ModalHelper  auxFamPopup = new ModalHelper(this);
        View fam_firm_popup =  LayoutInflater.from(this).inflate(R.layout.fam_firm_popup, null);
        TextView close_btn = fam_firm_popup.findViewById(R.id.close_btn);
        TextView eraser_btn = fam_firm_popup.findViewById(R.id.eraser_btn);
        TextView  send_btn = fam_firm_popup.findViewById(R.id.send_btn);
        Drawing firm =fam_firm_popup.findViewById(R.id.firm);
          eraser_btn.setOnClickListener(v-> firm.Clear());
          close_btn.setOnClickListener(v->auxFamPopup.hidde());
         send_btn.setOnClickListener(v->{
            if(firm.isEmpty())
            {
                DialogHelper.showMessage("INFORMACI\u00c3\u0093N","Debe especificar firma",getCurrentContext());
                return;
            }
           setByteArrayFirmaFamiliar(firm.getDrawingAsByteArray());


             EditText txtNombreFamiliar = fam_firm_popup.findViewById(R.id.txtNombreFamiliar);
            EditText  txtCedulaFamiliar = fam_firm_popup.findViewById(R.id.txtCedulaFamiliar);

            setByteArrayFirmaFamiliar(firm.getDrawingAsByteArray());
            // Both ids come from local storage: the authorization from the stored patient row and
            // the user from StorageHelper. Either one being null stops the flow with a message.
            Long idAutorizacionServiciosEjecucion =getIdAutorizacionServiciosEjecucion();
            Long idUsuario= getIdUserLogged();

            if(idAutorizacionServiciosEjecucion==null)
            {
                DialogHelper.showMessage("INFORMACI\u00c3\u0093N","No hay autorizacion especificada",getCurrentContext());
                return;
            }

            if(idUsuario==null)
            {
                DialogHelper.showMessage("INFORMACI\u00c3\u0093N","No hay usuario especificado",getCurrentContext());
                return;
            }

             String strNombreFamiliar =txtNombreFamiliar.getText().toString();
             String strCedulaFamiliar =txtCedulaFamiliar.getText().toString();

            if(strNombreFamiliar==null)
            {
                strNombreFamiliar="";
            }

            if(strCedulaFamiliar==null)
            {
                strCedulaFamiliar="";
            }


            // Blank or whitespace-only name or document is rejected; for example "  " trims to ""
            // and shows the message without saving.
            if(strNombreFamiliar.trim().equals("")|| strCedulaFamiliar.trim().equals(""))
            {
                DialogHelper.showMessage("INFORMACI\u00c3\u0093N","Debe escribir nombre y cedula del familiar o responsable",getCurrentContext());
                return;

            }

            // The closure record carries transmitido = 0 and the current time, along with the
            // user, the family name, document and signature, and the auxiliary's document, name
            // and signature.
            AutorizacionServiciosEjecucionPorCerrar autorizacionServiciosEjecucionPorCerrar = new AutorizacionServiciosEjecucionPorCerrar();
            autorizacionServiciosEjecucionPorCerrar.setIdAutorizacionServiciosEjecucion(idAutorizacionServiciosEjecucion);
            autorizacionServiciosEjecucionPorCerrar.setTransmitido(0);
            autorizacionServiciosEjecucionPorCerrar.setFechaHora(Calendar.getInstance());
            autorizacionServiciosEjecucionPorCerrar.setIdUsuario( idUsuario);

            autorizacionServiciosEjecucionPorCerrar.setNumeroDocumentoFamiliar(strCedulaFamiliar);
            autorizacionServiciosEjecucionPorCerrar.setNombreFamiliarFirma(strNombreFamiliar);

            autorizacionServiciosEjecucionPorCerrar.setByteArrayFirmaFamiliar(getByteArrayFirmaFamiliar());
            autorizacionServiciosEjecucionPorCerrar.setByteArrayFirmaAuxiliar(getByteArrayFirmaAuxiliar());

            autorizacionServiciosEjecucionPorCerrar.setNumeroDocumentoAuxiliar(getCedulaAuxiliar());
            autorizacionServiciosEjecucionPorCerrar.setNombreAuxiliar(getNombreAuxiliar());


            SrvNotasAtencionDiaria srvNotasAtencionDiaria  = new SrvNotasAtencionDiaria();

            // If the insert fails, a message is shown and the session stays open, so main data is
            // not deleted and the user is not logged out.
            try {
                srvNotasAtencionDiaria.insertAutorizacionServiciosEjecucionPorCerrar(autorizacionServiciosEjecucionPorCerrar,getCurrentContext());
            }
            catch (Exception ex)
            {
                DialogHelper.showMessage("INFORMACI\u00c3\u0093N","No fu\u00c3\u00a9 posible guardar el registro",getCurrentContext());
                return;
            }

            // Runs only after a successful insert. Deleting main data makes the next onStart of
            // this activity show the setup popup again.
            notasDBHelper.deleteMainData();


             // Uses the storageHelper field from onStart and marks the session as logged out.
             storageHelper.set("isLogged","no");
             // Records the delivery-modal status as closed ("NO") in the local database.
             ModalEntregoPaciente modal = new ModalEntregoPaciente();
             modal.abierto = "NO";
            notasDBHelper.insertStatusModalAbierto(modal);

            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
            // finish() removes this activity so Back from the login screen does not return to a
            // cleared shift.
            finish();

        });


        auxFamPopup.show(fam_firm_popup);

    }

     /**
      * Reads "id_usuario" from StorageHelper and parses it; a missing key gives null. A stored
      * value that is not a number makes Long.valueOf throw NumberFormatException.
      */
     public Long getIdUserLogged()
     {
         String idUsuarioStr = (new StorageHelper(getCurrentContext())).get("id_usuario");

         if (idUsuarioStr!=null) {
             Long idUsuario = Long.valueOf(idUsuarioStr);
            return idUsuario;
         }
         return null;

     }

    /**
     * Auxiliary document from StorageHelper; a missing key becomes "" so the closure record never
     * gets null here.
     */
    public String  getCedulaAuxiliar()
    {
        String cedulaAuxiliar = (new StorageHelper(getCurrentContext())).get("cedula_auxiliar");

        if (cedulaAuxiliar!=null) {
            return cedulaAuxiliar;
        }
        return "";

    }

    /**
     * Auxiliary name from StorageHelper under "nombre_auxiliar"; a missing key becomes "".
     */
    public String  getNombreAuxiliar()
    {
        String cedulaAuxiliar = (new StorageHelper(getCurrentContext())).get("nombre_auxiliar");

        if (cedulaAuxiliar!=null) {
            return cedulaAuxiliar;
        }
        return "";

    }


    /**
     * Parses the authorization id kept on the stored patient row. For example "4521" gives 4521L,
     * while "", null or "45a" give null, which the family-signature handler reports as no
     * authorization.
     */
    private Long getIdAutorizacionServiciosEjecucion()
    {
        String  idAutorizacionServiciosEjecucionStr = notasDBHelper.getPatient().getAuthorization_id();
        if(idAutorizacionServiciosEjecucionStr!=null && !idAutorizacionServiciosEjecucionStr.equals("")) {
            try {
                Long idAutorizacionServiciosEjecucion = Long.parseLong(idAutorizacionServiciosEjecucionStr);
                return  idAutorizacionServiciosEjecucion;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Rebinds the header views and the navigation cards on each start, then decides between the
     * setup popup and the stored patient summary according to whether main data exists.
     */
    @Override
    protected void onStart() {
        super.onStart();


        patientData = findViewById(R.id.patientData);
        handling  = findViewById(R.id.handling);
        notify_btn =findViewById(R.id.notify_btn);
        notify_btn.setOnClickListener(v -> ShowNotifyModal());
        // Must be assigned before the setup popup or the signature handlers run, since both read
        // this field.
        storageHelper  = new StorageHelper(this);
        userName = findViewById(R.id.userName);
        // The "user" entry is stored as JSON and parsed with Gson into TokenResponse.User; its
        // name is shown in the header.
        TokenResponse.User user = new Gson().fromJson(storageHelper.get("user"), TokenResponse.User.class);
        userName.setText(user.name);

        sync_bnt  = findViewById(R.id.sync_bnt);
        // Starts ServiceSync03 on demand and shows a short toast; the click does not wait for the
        // sync to finish.
        sync_bnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        Intent serviceIntent = new Intent(MainActivity.this, ServiceSync03.class);
        startService(serviceIntent);
        Toast.makeText(MainActivity.this,"Sincronizando Informacion", Toast.LENGTH_SHORT).show();
        }
        });



       // No stored shift means setup is needed; with a shift stored, the summary is refilled and
       // the patient and authorization ids are written back to StorageHelper.
       if(!notasDBHelper.existsMainData()) {
           // A setup popup still open from before the activity stopped is kept, not shown twice.
           if (modalHelper == null || !modalHelper.getDialog().isShowing()) {
               ShowModalMainData();
           }
       }else{
           NotaEnfermeriaPatient notaEnfermeriaPatient = notasDBHelper.getPatient();
           fillMainData(notaEnfermeriaPatient);
           StorageHelper storageHelper = new StorageHelper(getCurrentContext());
           // Rewrites both keys from the database copy, so storage matches the stored patient even
           // after it was cleared elsewhere.
           storageHelper.set("id_paciente",  String.valueOf(notaEnfermeriaPatient.getIdPaciente()));
           storageHelper.set("authorizationId", notaEnfermeriaPatient.getAuthorization_id());
       }


        //cardview button equipos
        imagesCard = findViewById(R.id.spActivityEquiposEquipoSeleccionado);
        // Each card opens its own activity with a plain Intent that carries no extras; those
        // screens must take the patient from shared storage or the database.
        imagesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent iquipos = new Intent(MainActivity.this, EquiposActivity.class);
              startActivity(iquipos);

            }
       });



        btnRegistroMedicamentos = findViewById(R.id.RegistroMedicamentos);
        btnRegistroMedicamentos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inMedicamentos = new Intent(MainActivity.this, RegistroMedicamento.class);
                startActivity(inMedicamentos);

            }
        });


        btnSignosVitales = findViewById(R.id.SignosVitales);
        btnSignosVitales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inSignosVitales = new Intent(MainActivity.this, SignosVitales.class);
                startActivity(inSignosVitales);

            }
        });


        btnNotas = findViewById(R.id.Notas);
        btnNotas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inNotas = new Intent(MainActivity.this, NotasActivity.class);
                startActivity(inNotas);

            }
        });

        btnControlLiquidos = findViewById(R.id.ControlLiquidos);
        btnControlLiquidos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inLiquidos = new Intent(MainActivity.this, LiquidosActivity.class);
                startActivity(inLiquidos);

            }
        });


        btnCuidador = findViewById(R.id.Cuidador);
        btnCuidador.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inCuidador = new Intent(MainActivity.this, FCuidador.class);
                startActivity(inCuidador);

            }
        });


        btnInput = findViewById(R.id.input);
        btnInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inInput = new Intent(MainActivity.this, GastosActivity.class);
                startActivity(inInput);

            }
        });

        btnEaverso = findViewById(R.id.EAdverso);
        btnEaverso.setOnClickListener(v -> {
            Intent inEaverso = new Intent(this, EventosActivity.class);
            startActivity(inEaverso);
         });


        btnPausas = findViewById(R.id.Pausas);
        btnPausas.setOnClickListener(v -> {
            Intent inPausas = new Intent(this, PausasActivity.class);
            startActivity(inPausas);
    });



        btnPlanManejo = findViewById(R.id.planmanejo);
        btnPlanManejo.setOnClickListener(v -> {
            Intent inPlanDeManejo = new Intent(this, PlanActivity.class);
            startActivity(inPlanDeManejo);
        });


        btnSalida = findViewById(R.id.salida);
        btnSalida.setOnClickListener(v -> {
            // Disabled at once so a second tap cannot open a second signature popup during the 400
            // ms delay.
            this.btnSalida.setEnabled(false);


            // Handler() uses the looper of the current thread, which is the main thread in a click
            // listener, so the delayed code can touch views.
            final Handler handler = new Handler();
            // After 400 ms the auxiliary-signature popup opens and the button is enabled again.
            handler.postDelayed(() -> {
                OpenAuxFirmModal();
                this.btnSalida.setEnabled(true);
            }, 400);
        });


    }
}

/*
 * Login screen. On start it loads the sqlcipher native library, runs AES.generateKey and, when
 * storage already marks the user as logged in, opens MainActivity and closes itself. The login
 * button first asks for notification permission on Android 13 and later. The login clears the
 * stored token and the Retrofit instance, sends the user and password through UserService, and on
 * a token stores the user data and the token. It then adds a login record to the Firestore
 * "registros" collection and opens MainActivity. The sync button starts ServiceSync03.
 */
package com.evveRio.NotasEnfermeria;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.evveRio.NotasEnfermeria.api.response.TokenResponse;
import com.evveRio.NotasEnfermeria.api.retrofit.RetrofitHelper;
import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;
import com.evveRio.NotasEnfermeria.databinding.ActivityLoginBinding;
import com.evveRio.NotasEnfermeria.dialogs.DialogGeneric;
import com.evveRio.NotasEnfermeria.helpers.StorageHelper;
import com.evveRio.NotasEnfermeria.models.FirebaseRegisterLogin;
import com.evveRio.NotasEnfermeria.models.User;
import com.evveRio.NotasEnfermeria.services.ServiceSync03;
import com.evveRio.NotasEnfermeria.services.UserService;
import com.evveRio.NotasEnfermeria.utils.NoUpperCaseFilter;

public class LoginActivity extends AppCompatActivity {

    ActivityLoginBinding binding;
    StorageHelper storageHelper;
    NotasDBHelper notasDBHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseApp.initializeApp(this);
        storageHelper = new StorageHelper(this);
        // Cleared each time this screen is created, and again in actionBtnLogin before each login.
        RetrofitHelper.instance = null;
        notasDBHelper = new NotasDBHelper(this,"notasApp.sqlite","notasApp.sqlite",null, NotasDBHelper.DATABASE_VERSION);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.LoginUser.setFilters(new InputFilter[]{new NoUpperCaseFilter()});

        // Runs before checkIsLogged, so the library is loaded and the key generated even when the
        // screen closes at once.
        initDBData();

        binding.LoginButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View View) {
                        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU);
                        // on older versions the login starts directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            checkPermissions();
                        } else {
                            actionBtnLogin();
                        }
                    }
                }
        );

        binding.loginSyncBnt.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        syncDat();
                    }
                }
        );

        checkIsLogged();
    }

    /**
     * Registered in a field initializer, which runs before the activity starts;
     * registerForActivityResult must be called before that point.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    actionBtnLogin();
                } else {
                    // On denial no login is attempted, and the button stays enabled because
                    // actionBtnLogin never ran.
                    Toast.makeText(this, "Para el buen funcionamiento de la app se requieren los permisos solicitados.", Toast.LENGTH_SHORT).show();
                }
            });

    private void checkPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            actionBtnLogin();
        }
    }

    private void actionBtnLogin(){
        // The button is disabled so a second tap can't start another request; each outcome below
        // enables it again.
        binding.LoginButton.setEnabled(false);
        binding.progressLogin.setVisibility(View.VISIBLE);
        // The old token is dropped before the request, so a failed login leaves no token in
        // storage.
        storageHelper.set("token", null);
        RetrofitHelper.instance = null;
        String user = binding.LoginUser.getText().toString();
        String password = binding.loginPassword.getText().toString();
        // With an empty field no callback runs, so the else branch restores the button and progress.
        if (!user.equals("") && !password.equals("")){
            UserService userService = new UserService();
            userService.login(this,new User(user, password),new UserService.DataCallback() {
                @Override
                public void onDataReceived(TokenResponse token) {
                    // A success answer with no body gets the error path, before token is read.
                    if (token == null) {
                        onDataError("TOKEN NO OBTENIDO");
                        return;
                    }
                    storageHelper.set("user", new Gson().toJson(token.user));
                    storageHelper.set("id_usuario", token.user.id.toString());
                    storageHelper.set("token", token.token);
                    storageHelper.set("nombre_auxiliar", token.user.name);
                    storageHelper.set("cedula_auxiliar", token.user.ced);
                    // "si" is the exact value checkIsLogged looks for on the next start.
                    storageHelper.set("isLogged", "si");
                    binding.LoginButton.setEnabled(true);
                    binding.progressLogin.setVisibility(View.GONE);

                    // The record holds the current time and the typed user name. Its success
                    // listener does nothing, and MainActivity opens without waiting for the write.
                    CollectionReference docsCollection = FirebaseFirestore.getInstance().collection("registros");
                    Timestamp now = Timestamp.now();
                    FirebaseRegisterLogin document = new FirebaseRegisterLogin(now, binding.LoginUser.getText().toString());
                    docsCollection.add(document).addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                        @Override
                        public void onSuccess(DocumentReference documentReference) {
                        }
                    });

                    Intent inte = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(inte);
                    // Finishing removes the login screen, so Back from MainActivity does not
                    // return here.
                    finish();
                }

                @Override
                public void onDataError(String errorMessage) {
                    binding.LoginButton.setEnabled(true);
                    binding.progressLogin.setVisibility(View.GONE);
                    // Every error, including "TOKEN NO OBTENIDO", shows the same text;
                    // errorMessage itself is not shown.
                    showAlertLogin(LoginActivity.this, "Usuario o contraseña incorrectos. Intenta nuevamente.");
                }
            });
        } else {
            binding.LoginButton.setEnabled(true);
            binding.progressLogin.setVisibility(View.GONE);
            Toast.makeText(this, "Todos los campos son obligatorios",Toast.LENGTH_SHORT).show();
        }
    }

    private void checkIsLogged (){
        String isLogged = storageHelper.get("isLogged");

        // Only the exact value "si" counts; a key that was never set gives null and keeps this
        // screen open.
        if(isLogged != null && isLogged.equals("si")){
            Intent inte = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(inte);
            finish();
        }
    }

    private void initDBData(){
        // The library is loaded on every start of this screen; if it cannot be found this throws,
        // as only AES.generateKey is inside the try.
        System.loadLibrary("sqlcipher");
        try {
            AES.generateKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Context getCurrentContext(){
        return this;
    }

    private void syncDat(){
        binding.loginSyncBnt.setEnabled(false);
        binding.progressLogin.setVisibility(View.VISIBLE);
        // startService returns at once, so the button and progress bar are restored right away,
        // and the toast does not mean the sync has finished.
        startService(new Intent(this, ServiceSync03.class));
        binding.loginSyncBnt.setEnabled(true);
        binding.progressLogin.setVisibility(View.GONE);
        Toast.makeText(this, "Sincronizando Informacion",Toast.LENGTH_SHORT).show();
    }

    /**
     * Abrimos el modal principal
     * */
    public void openMainModal(View view) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.main_popup, null);
        TextView close_btn = popupView.findViewById(R.id.close_btn);

        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        boolean focusable = false;
        // A non-focusable popup sized to its content; close_btn is the dismiss action wired here.
        PopupWindow popupWindow = new PopupWindow(popupView, width, height, focusable);

        // Centred in the window of the view that was passed in.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        close_btn.setOnClickListener(
                v -> popupWindow.dismiss()
        );
    }

    private void showAlertLogin(Context context,String mensaje) {
        // The callback is empty, so closing the dialog triggers nothing further.
        DialogGeneric dialog = new DialogGeneric(this,mensaje,() -> {
        });

        dialog.show();
    }
}

/*
 * Sign-up screen built with view binding. The sign-up button reads email, password and
 * confirmation, and shows a toast when any field is empty or when the two passwords differ. The
 * login link text opens LoginActivity.
 */
package com.evveRio.NotasEnfermeria;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evveRio.NotasEnfermeria.databinding.ActivitySignupBinding;

public class SignupActivity extends AppCompatActivity {

    ActivitySignupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView so its root becomes the screen and its
        // views are usable in the listeners.
        binding= ActivitySignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.signupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email=binding.signupEmail.getText().toString();
                String password=binding.signupPassword.getText().toString();
                String confirmPassword=binding.signupConfirm.getText().toString();

                // The emptiness test is exact, so a field containing only spaces counts as filled.
                if(!email.equals("") && !password.equals("")&& !confirmPassword.equals("")){
                    if(!password.equals(confirmPassword)){

                        Toast.makeText(SignupActivity.this,"Contrase"+"Ã±a Invalida",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(SignupActivity.this, "Todos los campos son obligatorios",Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.LoginRedirectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LoginActivity is started without finishing this activity, so Back returns to the
                // sign-up screen.
                Intent intent=new Intent(getApplicationContext(),LoginActivity.class);
                startActivity(intent);
            }
        });
    }
}

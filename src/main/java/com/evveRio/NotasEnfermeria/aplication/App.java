/*
 * When the application process terminates, this opens a helper on the notas app database file and
 * tells it to close the database.
 */
package com.evveRio.NotasEnfermeria.aplication;

import android.app.Application;

import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;

public class App extends Application {

    @Override
    public void onTerminate() {
        super.onTerminate();
        NotasDBHelper usdbh = new NotasDBHelper(this,"notasApp.sqlite","notasApp.sqlite",null,NotasDBHelper.DATABASE_VERSION);
        usdbh.closeDb();
    }
}

/*
 * Declares an empty abstract AsyncTask subclass that adds no members.
 */
package com.evveRio.NotasEnfermeria.dataServices;

import android.os.AsyncTask;

public abstract class  SrvSyncTotal  extends AsyncTask {

}

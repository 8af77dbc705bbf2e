/*
 * Manages an SQLCipher-encrypted database whose onCreate builds one table of locally stored
 * medication entries, each a type code plus a text value. Callers can read the whole table sorted
 * by text, add entries one at a time, or empty it. Each method asks the helper for its database
 * and leaves that database open. Opening with a higher schema version makes onUpgrade discard
 * every stored row.
 */
package com.evveRio.NotasEnfermeria.dataModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.evveRio.NotasEnfermeria.dataModel.entities.AlmacenMedicamentoLocal;

import java.util.ArrayList;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

public class AlmacenMedicamentosLocalDBHelper extends SQLiteOpenHelper {
    /**
     * A caller that passes a version higher than the file's stored one makes onUpgrade run, and
     * all rows are lost.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String PASS_DB = "<DB_PASSWORD>";
    public static final String DATABASE_NAME = "medicamentosApp.sqlite";


    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id INTEGER PRIMARY KEY aliases the SQLite rowid, so an insert that omits it gets the
        // next id assigned.
        db.execSQL("CREATE TABLE almacen_medicamentos_local (_id INTEGER PRIMARY KEY,type INTEGER,alm_medicamento TEXT)");
    }

    /**
     * Drops the table and creates it again empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS almacen_medicamentos_local");
        onCreate(db);
    }

    public List<AlmacenMedicamentoLocal> getLstAllAlmacenMedicamentoLocal() {

        // The helper keeps this connection open after the query; it is not closed here.
        SQLiteDatabase db = this.getReadableDatabase();

        // Define las columnas que se seleccionarán
        String[] projection = {"type", "alm_medicamento","_id"};

        // There is no filter, so every row comes back, sorted in ascending text order on
        // alm_medicamento.
        Cursor cursor = db.query(
                "almacen_medicamentos_local",   // Nombre de la tabla
                projection,             // Columnas a seleccionar
                null,              // Sentencia WHERE
                null,          // Argumentos de la sentencia WHERE
                null,                   // groupBy
                null,                   // having
                "alm_medicamento"                 // orderBy
        );

        List<AlmacenMedicamentoLocal> lstAlmacenMedicamentoLocals = new ArrayList<>();

        // moveToFirst is false on an empty table, which leaves the returned list empty.
        if (cursor != null && cursor.moveToFirst()) {
            do {

                AlmacenMedicamentoLocal almacenMedicamentoLocal = new AlmacenMedicamentoLocal();
                // Column indexes follow the projection order: 0 is type, 1 is alm_medicamento, and
                // 2 is _id.
                almacenMedicamentoLocal.setType(cursor.getInt(0));
                almacenMedicamentoLocal.setAlmMedicamento(cursor.getString(1));
                almacenMedicamentoLocal.setId(cursor.getLong(2));
                lstAlmacenMedicamentoLocals.add(almacenMedicamentoLocal);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return lstAlmacenMedicamentoLocals;
    }

    public void insertAlmacenMedicamentosLocal(AlmacenMedicamentoLocal almacenMedicamentoLocal){

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("type", almacenMedicamentoLocal.getType());
        values.put("alm_medicamento", almacenMedicamentoLocal.getAlmMedicamento());

        // _id is not put, so SQLite assigns it. The returned row id, which is -1 on failure, is
        // discarded.
        db.insert("almacen_medicamentos_local", null, values);

    }

    public void deleteAllAlmacenMedicamentosLocal(){

        SQLiteDatabase db = this.getWritableDatabase();

        // A null where clause deletes every row. Without AUTOINCREMENT, new ids start again from 1
        // once the table is empty.
        db.delete("almacen_medicamentos_local", null, null);

    }

    public AlmacenMedicamentosLocalDBHelper(Context context, String nombre,String password, SQLiteDatabase.CursorFactory factory, int version) {
        // password.getBytes() encodes the password with the platform default charset to form the
        // SQLCipher key. A null password throws NullPointerException here.
        super(context,nombre,password.getBytes(),factory,version,1,null,null,false);
    }

    public void updateEstadoTransmitidoNotaEnfermeriaEquipoAsociado(Integer transmitido,Long idNotaEnfermeriaEquipoAsociado){

        SQLiteDatabase db = this.getWritableDatabase();

        // New value for one column
        ContentValues values = new ContentValues();
        values.put("transmitido", transmitido);

        // Which row to update, based on the id
        String selection = "_id=?";
        String[] selectionArgs = {idNotaEnfermeriaEquipoAsociado.toString()};

        db.update(
                "nota_enfermeria_equipo_asociado",
                values,
                selection,
                selectionArgs);


    }
}

package com.evveRio.NotasEnfermeria.dataModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.evveRio.NotasEnfermeria.dataModel.entities.DataLocalJsonObject;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

public class JsonLocalDBHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 1;
    public static final String PASS_DB = "<DB_PASSWORD>";
    public static final String DATABASE_NAME = "jsonLocalData.sqlite";


    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS local_data_json (_id INTEGER PRIMARY KEY,ref1 TEXT,json_data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS local_data_json");
        onCreate(db);
    }

    /**
     * Each call adds a new row, so one ref1 can have many rows; readers take the newest.
     */
    public void insertDataLocalJsonObject(DataLocalJsonObject dataLocalJsonObject){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("json_data", dataLocalJsonObject.getJsonData());
        values.put("ref1", dataLocalJsonObject.getRef1());
        db.insert("local_data_json", null, values);

        // Closes the shared database after each write, so the next call reopens it.
        db.close();
    }

    /**
     * Returns null when no row has this ref1.
     */
    public DataLocalJsonObject getDataLocalJsonObjectByRef1(String ref1) {

        SQLiteDatabase db = this.getReadableDatabase();

        // Define las columnas que se seleccionarán
        String[] projection = {"json_data", "ref1","_id"};

        // Define la sentencia WHERE para buscar registros por el campo "ref1"
        String selection = "ref1" + " = ?";
        String[] selectionArgs = {ref1};

        Cursor cursor = db.query(
                "local_data_json", // Nombre de la tabla
                projection,      // Columnas a seleccionar
                selection,       // Sentencia WHERE
                selectionArgs,   // Argumentos de la sentencia WHERE
                null,            // No se necesita agrupar
                null,            // No se necesita aplicar filtros adicionales
                "_id"        // Ordenar por id
        );

        DataLocalJsonObject dataLocalJsonObject = null;

        // Verifica si se encontró el registro; se toma el último por id
        if (cursor != null && cursor.moveToLast()) {

            dataLocalJsonObject= new DataLocalJsonObject();
            dataLocalJsonObject.setId(cursor.getLong(2));
            dataLocalJsonObject.setJsonData(cursor.getString(0));
            dataLocalJsonObject.setRef1(cursor.getString(1));

        }

        cursor.close();
        db.close();
        return dataLocalJsonObject;
    }

    public JsonLocalDBHelper(Context context, String nombre,String password, SQLiteDatabase.CursorFactory factory, int version) {
        super(context,nombre,password.getBytes(),factory,version,1,null,null,false);
    }
}

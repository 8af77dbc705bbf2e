/*
 * Keeps nursing-care records in a local encrypted SQLite database and converts each table's rows
 * to and from the app's entity classes. The records include vital signs, medications, fluids,
 * expenses, events, care plans, equipment, handovers and shift data. onCreate builds every table,
 * and onUpgrade drops them all and calls onCreate again, so a version change wipes all local data.
 * Most record tables share one sync cycle: an insert stores the row with transmitido 0 and a
 * formatted fecha_hora, a ByTransmitido reader returns the rows at a given flag, and an update
 * method sets the flag for one row id. Many inserts also append a labelled row to the sequence
 * table, which getLastInsertedTableName reads back as the newest entry. Readers parse stored dates
 * with GeneralData.FORMATO_FECHA and skip rows that fail to parse, and a few methods do their work
 * on a one-off background thread and report through a callback.
 */
package com.evveRio.NotasEnfermeria.dataModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.google.gson.Gson;
import com.evveRio.NotasEnfermeria.api.request.SignRequest;
import com.evveRio.NotasEnfermeria.common.GeneralData;
import com.evveRio.NotasEnfermeria.dataModel.callbacks.actualizarMainDataCallback;
import com.evveRio.NotasEnfermeria.dataModel.callbacks.getNotaEnfermeriaCuidadorEntregaByIdAutorizacionServiciosEjecucionCallback;
import com.evveRio.NotasEnfermeria.dataModel.callbacks.getNotaEnfermeriaCuidadorReciboByIdAutorizacionServiciosEjecucionCallback;
import com.evveRio.NotasEnfermeria.dataModel.callbacks.insertNotaEnfermeriaCuidadorReciboCallback;
import com.evveRio.NotasEnfermeria.dataModel.entities.AlmacenMedicamentoLocal;
import com.evveRio.NotasEnfermeria.dataModel.entities.AutorizacionServiciosEjecucionPorCerrar;
import com.evveRio.NotasEnfermeria.dataModel.entities.ModalEntregoPaciente;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaAtencionDiaria;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaActividades;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaCuidadoEnfermeria;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaCuidadorEntrega;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaCuidadorRecibo;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaEquipoAsociado;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaEventos;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaGastos;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaLiquidosEliminados;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaLiquidosEntregados;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaMainData;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaPatient;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaPausaActiva;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaPlans;
import com.evveRio.NotasEnfermeria.dataModel.entities.Sequence;
import com.evveRio.NotasEnfermeria.models.MedicamentReader;
import com.evveRio.NotasEnfermeria.models.SignReader;
import com.evveRio.NotasEnfermeria.models.cuidadorReader;
import com.evveRio.NotasEnfermeria.models.suppliesReader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

/**
 * Builds on the SQLCipher open helper, which opens the keyed database file on the first
 * getReadableDatabase or getWritableDatabase call and reuses that connection until it is closed.
 * Every method below gets its connection through those two calls, so methods that close the
 * database only force the next call to reopen it.
 */
public class NotasDBHelper extends SQLiteOpenHelper {

    /**
     * File name under which the helper creates the encrypted database in the app's database
     * directory; the constructor takes the name as a parameter, and this constant is one value
     * that can be passed to it.
     */
    public static final String DATABASE_NAME = "notasApp.sqlite";
    public static final String PASS_DB = "DB_PASSWORD_PLACEHOLDER";
    public static final int DATABASE_VERSION = 8;

    /**
     * The factory and version parameters are accepted but not forwarded. The super call uses its
     * own literal version numbers, so onUpgrade runs only when an existing file reports a lower
     * version than the one given there.
     */
    public NotasDBHelper(Context context, String name, String password, SQLiteDatabase.CursorFactory factory, int version) {
        // password.getBytes() turns the key text into bytes using the platform default charset, so
        // the same text must produce the same bytes on every open or the existing file cannot be
        // read. A null password throws NullPointerException here, before any database work. The
        // remaining arguments are two literal version numbers (current and minimum supported), no
        // error handler, no database hook, and write-ahead logging switched off.
        super(context, name, password.getBytes(), factory, 4, 3, null, null, false);
    }


    /**
     * Runs when the file has no schema yet, and again at the end of onUpgrade. No statement uses
     * IF NOT EXISTS, so any table that already exists makes execSQL throw. Tables keyed by plain
     * INTEGER PRIMARY KEY reuse the rowid, so an emptied table numbers from 1 again. The
     * AUTOINCREMENT tables never hand out an id that was used before in that table.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        // The authorization id is a TEXT column in this table. insertNotaAtencionDiaria therefore
        // stores it as a decimal string, writing "0" when the entity has none, and
        // getLstNotaAtencionDiariaByEstadoTransmitido turns it back into a Long with Long.valueOf.
        String CREATE_NOTA_ENFERMERIA_ATENCION_DIARIA = "CREATE TABLE nota_enfermeria_atencion_diaria (" +
                "_id INTEGER PRIMARY KEY," +
                "fecha_hora TEXT," +
                "evolucion TEXT," +
                "id_autorizaciones_servicios_ejecucion TEXT," +
                "transmitido INTEGER," +
                "cie_descripcion TEXT"+
                ")";

        sqLiteDatabase.execSQL(CREATE_NOTA_ENFERMERIA_ATENCION_DIARIA);

        String CREATE_NOTA_ENFERMERIA_APROFESIONAL = "CREATE TABLE nota_enfermeria_atencion_profesional (" +
                "_id INTEGER PRIMARY KEY," +
                "tipo_atencion_profesional TEXT," +
                "id_autorizaciones_servicios_ejecucion TEXT," +
                "transmitido INTEGER"+
                ")";

        sqLiteDatabase.execSQL(CREATE_NOTA_ENFERMERIA_APROFESIONAL);

        String CREATE_NOTA_ENFERMERIA_CONTROL_MEDICAMENTO = "CREATE TABLE nota_enfermeria_control_medicamento (" +
                "_id INTEGER PRIMARY KEY," +
                "suministro_medicamento TEXT," +
                "id_autorizaciones_servicios_ejecucion TEXT," +
                "transmitido INTEGER"+
                ")";

        sqLiteDatabase.execSQL(CREATE_NOTA_ENFERMERIA_CONTROL_MEDICAMENTO);

        // The vital-sign readings written by insertSign and read by getSigns go to the signs table
        // created further down, whose columns are REAL. This table's TEXT columns are not written
        // by any method in this class.
        String CREATE_NOTA_ENFERMERIA_CONTROL_SIGNOS_VITALES = "CREATE TABLE nota_enfermeria_control_signo_vitales (" +
                "_id INTEGER PRIMARY KEY," +
                "id_autorizaciones_servicios_ejecucion TEXT," +
                "fecha_hora TEXT," +
                "tension_arterial TEXT," +
                "frecuencia_cardiaca TEXT," +
                "temperatura TEXT," +
                "saturacion_o2 TEXT," +
                "glucometria TEXT," +
                "tension_arterial_2 TEXT," +
                "transmitido INTEGER"+
                ")";

        sqLiteDatabase.execSQL(CREATE_NOTA_ENFERMERIA_CONTROL_SIGNOS_VITALES);

        // The column name activiedad_realizada is spelled this way in the schema. Every query and
        // ContentValues key that uses it must match that spelling exactly, or SQLite reports no
        // such column.
        String CREATE_NOTA_ENFERMERIA_CUIDADO_ENFERMERIA = "CREATE TABLE nota_enfermeria_cuidado_enfermeria (" +
                "_id INTEGER PRIMARY KEY," +
                "id_autorizaciones_servicios_ejecucion TEXT," +
                "ref_item TEXT," +
                "fecha_hora TEXT," +
                "activiedad_realizada TEXT," +
                "transmitido INTEGER"+
                ")";

        sqLiteDatabase.execSQL(CREATE_NOTA_ENFERMERIA_CUIDADO_ENFERMERIA);

        // This is the equipment-assignment table. The authorization id is TEXT here, as in the
        // daily-note table, while estado and horario_entrega are integer codes that are copied
        // back to the entity unchanged.
        String CREATE_NOTA_ENFERMERIA_EQUIPO_ASOCIADO = "CREATE TABLE nota_enfermeria_equipo_asociado (" +
                "_id INTEGER PRIMARY KEY," +
                "id_autorizaciones_servicios_ejecucion TEXT," +
                "fecha_hora TEXT," +
                "tipo_equipo_asociado TEXT," +
                "numero_equipo_asociado TEXT," +
                "codigo_interno_equipo TEXT," +
                "estado INTEGER," +
                "transmitido INTEGER," +
                "horario_entrega INTEGER," +
                "nombre_equipo TEXT" +
                ")";

        sqLiteDatabase.execSQL(CREATE_NOTA_ENFERMERIA_EQUIPO_ASOCIADO);

        // This is a lookup list with no transmitido column, so it takes no part in the sync cycle.
        // The list is cleared with deleteAllAlmacenMedicamentosLocal and read back sorted by
        // alm_medicamento.
        String CREATE_ALMACEN_MEDICAMENTOS_LOCAL = "CREATE TABLE almacen_medicamentos_local (" +
                "_id INTEGER PRIMARY KEY," +
                "type INTEGER," +
                "alm_medicamento TEXT" +
                ")";

        sqLiteDatabase.execSQL(CREATE_ALMACEN_MEDICAMENTOS_LOCAL);

        // The table name is spelled acitividades, and every method here uses that spelling. ref1
        // is the grouping key that getNotaEnfermeriaActividadesByRef1 filters on, and the table
        // has no transmitido or date column.
        String CREATE_NOTA_ENFERMERIA_ACITIVIDADES = "CREATE TABLE nota_enfermeria_acitividades (" +
                "_id INTEGER PRIMARY KEY," +
                "actividad TEXT," +
                "descripcion TEXT," +
                "observacion TEXT," +
                "particularidades TEXT," +
                "ref1 TEXT" +
                ")";

        sqLiteDatabase.execSQL(CREATE_NOTA_ENFERMERIA_ACITIVIDADES);

        // Here the authorization column is named id_autorizacion_servicios_ejecucion, singular, as
        // it also is in signs and medicaments. Most other tables use the plural
        // id_autorizaciones_servicios_ejecucion, so a query copied from one table to another must
        // switch the name. The two BLOB columns hold the family member's and the auxiliary's
        // signature bytes exactly as the entity supplies them.
        String CREATE_AUTORIZACION_SERVICIOS_EJECUCION_POR_CERRAR = "CREATE TABLE autorizacion_servicios_ejecucion_por_cerrar (" +
                "_id INTEGER PRIMARY KEY," +
                "id_autorizacion_servicios_ejecucion INTEGER," +
                "transmitido INTEGER," +
                "id_usuario INTEGER," +
                "fecha_hora TEXT," +
                "numero_doc_familiar TEXT," +
                "nombre_familiar TEXT," +
                "firma_familiar BLOB," +
                "firma_auxiliar BLOB," +
                "numero_documento_auxiliar TEXT," +
                "nombre_auxiliar TEXT" +
                ")";

        sqLiteDatabase.execSQL(CREATE_AUTORIZACION_SERVICIOS_EJECUCION_POR_CERRAR);

        // Expense rows use an INTEGER authorization column. A String bound in a WHERE clause still
        // matches, because SQLite applies the column's integer affinity to the compared text:
        // binding "42" finds a row stored as 42.
        String CREATE_NOTA_ENFERMERIA_GASTOS = "CREATE TABLE nota_enfermeria_gastos (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "input TEXT," +
                "quantity INTEGER," +
                "horario_entrega INTEGER," +
                "id_autorizaciones_servicios_ejecucion INTEGER," +
                "transmitido INTEGER," +
                "fecha_hora TEXT"+
                ")";

        sqLiteDatabase.execSQL(CREATE_NOTA_ENFERMERIA_GASTOS);

        // Events keep their timestamp in a column named date rather than fecha_hora. insertEvent
        // writes the formatted time there, and getEvents parses it back from that column.
        String CREATE_NOTA_ENFERMERIA_EVENTOS = "CREATE TABLE nota_enfermeria_eventos" +
                " (_id INTEGER PRIMARY KEY AUTOINCREMENT,date TEXT,type TEXT,pending TEXT,commentary TEXT," +
                "id_autorizaciones_servicios_ejecucion INTEGER,transmitido INTEGER)";
        sqLiteDatabase.execSQL(CREATE_NOTA_ENFERMERIA_EVENTOS);

        // firm is a BLOB that receives whatever byte array getFirm returns, and the plan readers
        // hand it back through getBlob. signatory and signatoryDoc are plain text columns.
        String CREATE_NOTA_ENFERMERIA_PLAN = "CREATE TABLE nota_enfermeria_plans" +
                " (_id INTEGER PRIMARY KEY AUTOINCREMENT,phandling TEXT,handling TEXT,signatory TEXT,signatoryDoc TEXT,firm BLOB," +
                "id_autorizaciones_servicios_ejecucion INTEGER,transmitido INTEGER,fecha_hora TEXT)";
        sqLiteDatabase.execSQL(CREATE_NOTA_ENFERMERIA_PLAN);


        // cnt_total is stored from the entity's getTotal value at insert time. The two readers of
        // this table do not select it, so entities read back carry only the three separate
        // amounts.
        String CREATE_NOTA_ENFERMERIA_LIQUIDOS_ENTREGADOS = "CREATE TABLE nota_enfermeria_liquidos_entregados" +
                " (_id INTEGER PRIMARY KEY AUTOINCREMENT,cnt_oral INTEGER,cnt_sonda INTEGER,cnt_endovenoso INTEGER,cnt_total INTEGER," +
                "id_autorizaciones_servicios_ejecucion INTEGER,fecha_hora TEXT,transmitido INTEGER)";
        sqLiteDatabase.execSQL(CREATE_NOTA_ENFERMERIA_LIQUIDOS_ENTREGADOS);

        // Same layout idea as the delivered-fluids table, with diuresis and other amounts plus a
        // stored total that insertELiquid copies from getTotal.
        String CREATE_NOTA_ENFERMERIA_LIQUIDOS_ELIMINADOS = "CREATE TABLE nota_enfermeria_liquidos_eliminados" +
                " (_id INTEGER PRIMARY KEY AUTOINCREMENT,cnt_diuresis INTEGER,cnt_otros INTEGER,cnt_total INTEGER," +
                "id_autorizaciones_servicios_ejecucion INTEGER,fecha_hora TEXT,transmitido INTEGER)";
        sqLiteDatabase.execSQL(CREATE_NOTA_ENFERMERIA_LIQUIDOS_ELIMINADOS);

        // The receipt and delivery handover tables have identical columns. Their reader and insert
        // methods differ only in the table name and the entity class they fill.
        String CREATE_NOTA_ENFERMERIA_CUIDADOR_RECIBO = "CREATE TABLE nota_enfermeria_cuidador_recibo" +
                " (_id INTEGER PRIMARY KEY AUTOINCREMENT,fecha_hora TEXT,descripcion TEXT,transmitido INTEGER," +
                "id_autorizaciones_servicios_ejecucion INTEGER,estado_paciente TEXT)";
        sqLiteDatabase.execSQL(CREATE_NOTA_ENFERMERIA_CUIDADOR_RECIBO);

        String CREATE_NOTA_ENFERMERIA_CUIDADOR_ENTREGA = "CREATE TABLE nota_enfermeria_cuidador_entrega" +
                " (_id INTEGER PRIMARY KEY AUTOINCREMENT,fecha_hora TEXT,descripcion TEXT,transmitido INTEGER," +
                "id_autorizaciones_servicios_ejecucion INTEGER,estado_paciente TEXT)";
        sqLiteDatabase.execSQL(CREATE_NOTA_ENFERMERIA_CUIDADOR_ENTREGA);

        // tipo_funcionario is an integer code. id_usuario, descripcion_turno and
        // nombre_funcionario are copied as given by insertNotaEnfermeriaPausaActiva and read back
        // in the same column order.
        String CREATE_NOTA_ENFERMERIA_PAUSA_ACTIVA = "CREATE TABLE nota_enfermeria_pausa_activa" +
                " (_id INTEGER PRIMARY KEY AUTOINCREMENT,fecha_hora TEXT,observacion TEXT,id_usuario INTEGER,transmitido INTEGER," +
                "id_autorizaciones_servicios_ejecucion INTEGER,tipo_funcionario INTEGER,descripcion_turno TEXT,nombre_funcionario TEXT)";
        sqLiteDatabase.execSQL(CREATE_NOTA_ENFERMERIA_PAUSA_ACTIVA);

        // Holds the current shift's main data. getMainData returns only the first row it reads,
        // and actualizarMainData rewrites that row with modal set to "si".
        String CREATE_NOTA_ENFERMERIA_MAIN_DATA = "CREATE TABLE main_data" +
                " (_id INTEGER PRIMARY KEY AUTOINCREMENT,document TEXT,shift TEXT,transmitido INTEGER,modal TEXT,id_autorizaciones_servicios_ejecucion INTEGER,periodo_turno TEXT)";
        sqLiteDatabase.execSQL(CREATE_NOTA_ENFERMERIA_MAIN_DATA);

        // Holds the patient shown for the current authorization. getPatient returns the first row
        // the query yields, and deletePatient or deleteMainData empty the table.
        String CREATE_NOTA_ENFERMERIA_MAIN_PATIENT = "CREATE TABLE main_patient" +
                " (_id INTEGER PRIMARY KEY AUTOINCREMENT,identify TEXT,name TEXT,date_birth TEXT,eps TEXT,phone TEXT,authorization_id TEXT,id_paciente INTEGER)";
        sqLiteDatabase.execSQL(CREATE_NOTA_ENFERMERIA_MAIN_PATIENT);

        // The date column defaults to SQLite's CURRENT_TIMESTAMP, a UTC string such as 2000-01-31
        // 13:05:09. Strings in that layout sort as text in time order, which is what
        // getLastInsertedTableName relies on. The resolution is one second.
        String CREATE_SEQUENCE = "CREATE TABLE sequence" +
                " (_id INTEGER PRIMARY KEY AUTOINCREMENT,table_name TEXT,date TEXT DEFAULT CURRENT_TIMESTAMP)";
        sqLiteDatabase.execSQL(CREATE_SEQUENCE);


        // Stores the open state of a handover dialog as text. Each insert adds a row, and
        // isModalAbierto reports the value from the last row it reads.
        String CREATE_ENTREGO_PACIENTE = "CREATE TABLE entregoPaciente" +
                " (_id INTEGER PRIMARY KEY AUTOINCREMENT,abierto TEXT)";
        sqLiteDatabase.execSQL(CREATE_ENTREGO_PACIENTE);

        // The key column is id, not _id, so updateEstadoSignosVitales matches on id. fechaHora is
        // UNIQUE: a second sign whose time formats to the same string is refused, and insertSign
        // then returns false.
        sqLiteDatabase.execSQL("create Table signs(id INTEGER primary key autoincrement, fechaHora TEXT UNIQUE, suministroMedicamento TEXT , tensionArterial REAL , " +
                "tensionArterial2 REAL , frecuenciCardiaca REAL , frecuenciaRespiratoria REAL , temperatura REAL , saturacionO2 REAL , " +
                "glucometria REAL, transmitido INTEGER, id_autorizacion_servicios_ejecucion INTEGER)");
        // medicaments keeps two time columns. date holds the string passed to insertMedicaments,
        // and fecha_hora, which is UNIQUE, holds the entity's formatted time, so two medication
        // rows cannot share the same formatted fecha_hora.
        sqLiteDatabase.execSQL("create Table medicaments(id INTEGER primary key autoincrement, date TEXT, medicamentId INTEGER, name TEXT,cantidad TEXT," +
                "id_autorizacion_servicios_ejecucion INTEGER,transmitido INTEGER,fecha_hora TEXT UNIQUE)");
        // supplies rows carry no transmitido flag and are read without date parsing by
        // getsupplies. The UNIQUE date refuses a second row with the same date string.
        sqLiteDatabase.execSQL("create Table supplies(id INTEGER primary key autoincrement,date TEXT UNIQUE, inputId INTEGER, name TEXT)");
        // The next tables are keyed by id or, for users, by the user text. Apart from careful,
        // which getCareful reads, no method in this class reads or writes them, and onUpgrade
        // drops and recreates them with the rest.
        sqLiteDatabase.execSQL("create Table users(user TEXT primary key, password INTEGER)");
        sqLiteDatabase.execSQL("create Table notes(id INTEGER primary key autoincrement, date TEXT UNIQUE, evolution INTEGER )");
        sqLiteDatabase.execSQL("create Table events(id INTEGER primary key autoincrement, date TEXT UNIQUE, type TEXT, pending TEXT, dexcription TEXT )");
        sqLiteDatabase.execSQL("create Table careful(id INTEGER primary key autoincrement, date TEXT UNIQUE, activity TEXT )");
        sqLiteDatabase.execSQL("create Table pause(id INTEGER primary key autoincrement, date TEXT UNIQUE, observations TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Every listed table is dropped with IF EXISTS, so the statement works whether or not the
        // table was ever created. All local rows in them are lost; onCreate then makes them again.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "nota_enfermeria_atencion_diaria");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "nota_enfermeria_atencion_profesional");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "nota_enfermeria_control_medicamento");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "nota_enfermeria_control_signo_vitales");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "nota_enfermeria_cuidado_enfermeria");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "nota_enfermeria_equipo_asociado");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "almacen_medicamentos_local");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "nota_enfermeria_acitividades");
        // local_data_json is dropped here but is not recreated by onCreate, so after an upgrade
        // the database has no such table.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "local_data_json");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "autorizacion_servicios_ejecucion_por_cerrar");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "nota_enfermeria_gastos");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "nota_enfermeria_eventos");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "nota_enfermeria_plans");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "nota_enfermeria_liquidos_entregados");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "nota_enfermeria_liquidos_eliminados");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "main_data");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "main_patient");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "sequence");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "entregoPaciente");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "signs");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "medicaments");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "supplies");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "users");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "events");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "notes");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "nota_enfermeria_cuidador_recibo");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "nota_enfermeria_cuidador_entrega");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "nota_enfermeria_pausa_activa");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "careful");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "pause");
        // Every table onCreate creates is dropped above, so its plain CREATE TABLE statements find
        // no existing table. Without this, the first CREATE TABLE would throw and the upgrade
        // would fail.
        onCreate(sqLiteDatabase);
    }

    /**
     * Obtains the writable connection, opening the database if it is not open yet, and closes it.
     * The helper's next get…Database call opens it again.
     */
    public void closeDb() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.close();
    }

    /**
     * Sets transmitido on one equipment row chosen by _id. An id that matches no row changes
     * nothing and raises no error, while a null id throws NullPointerException at toString before
     * the update runs.
     */
    public void updateEstadoTransmitidoNotaEnfermeriaEquipoAsociado(Integer transmitido, Long idNotaEnfermeriaEquipoAsociado) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("transmitido", transmitido);

        String id = "_id" + "=?";
        String[] selectionArgs = {idNotaEnfermeriaEquipoAsociado.toString()};
        db.update("nota_enfermeria_equipo_asociado", contentValues, id, selectionArgs);
    }

    /**
     * Despite its name, this method filters on a literal rather than a column query. It reads
     * every equipment row in _id order and keeps only those whose stored transmitido equals 0.
     */
    public List<NotaEnfermeriaEquipoAsociado> getLstEquipoAsignadosByTransmitido(Integer transmitido) {
        List<NotaEnfermeriaEquipoAsociado> lstNotaEnfermeriaEquipoAsociados = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"codigo_interno_equipo"
                , "estado"
                , "numero_equipo_asociado"
                , "id_autorizaciones_servicios_ejecucion"
                , "fecha_hora"
                , "tipo_equipo_asociado"
                , "transmitido"
                , "_id"
                ,"horario_entrega"
                ,"nombre_equipo"};

        // No selection is passed, so every row is fetched. The transmitido filter is applied in
        // Java further down, after each row has been partly built.
        Cursor cursor = db.query("nota_enfermeria_equipo_asociado", cols, null, null, null, null, "_id");

        NotaEnfermeriaEquipoAsociado notaEnfermeriaEquipoAsociado;

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    notaEnfermeriaEquipoAsociado = new NotaEnfermeriaEquipoAsociado();
                    notaEnfermeriaEquipoAsociado.setCodigoInternoEquipo(cursor.getString(0));
                    notaEnfermeriaEquipoAsociado.setEstado(cursor.getInt(1));
                    notaEnfermeriaEquipoAsociado.setNumeroSerialEquipo(cursor.getString(2));
                    notaEnfermeriaEquipoAsociado.setIdAutorizacionServiciosEjecucion(cursor.getLong(3));

                    // Each row gets its own SimpleDateFormat. A null or malformed fecha_hora makes
                    // parse throw; the catch's continue then jumps to the do-while condition, so
                    // moveToNext still runs and only that row is left out.
                    String strFechaHora = cursor.getString(4);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
                    try{
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        Calendar calendarFechaHora = Calendar.getInstance();
                        calendarFechaHora.setTime(dateAux);
                        notaEnfermeriaEquipoAsociado.setFechaHora(calendarFechaHora);
                    }
                    catch(Exception parseException){
                        continue;
                    }

                    notaEnfermeriaEquipoAsociado.setTipoEquipoAsociado(cursor.getInt(5));
                    notaEnfermeriaEquipoAsociado.setTrasmitido(cursor.getInt(6));
                    notaEnfermeriaEquipoAsociado.setId(cursor.getLong(7));
                    // getTrasmitido().equals(0) compares the boxed value with Integer 0. A row
                    // stored with transmitido 1 is skipped here, even though its other fields were
                    // already read.
                    if(notaEnfermeriaEquipoAsociado.getTrasmitido().equals(0)){
                        // horario_entrega and nombre_equipo are read only for rows that passed the
                        // filter. Skipped rows are discarded without these fields being read.
                        notaEnfermeriaEquipoAsociado.setHorarioEntrega(cursor.getInt(8));
                        notaEnfermeriaEquipoAsociado.setNombreEquipo(cursor.getString(9));
                        lstNotaEnfermeriaEquipoAsociados.add(notaEnfermeriaEquipoAsociado);
                    }
                }
                while (cursor.moveToNext());
            }
        }

        return lstNotaEnfermeriaEquipoAsociados;
    }


    /**
     * Returns every equipment row of one authorization in _id order, whatever its transmitido
     * value. The id is bound as its decimal string, which matches the TEXT column filled by
     * insertNotaEnfermeriaEquipoAsociado: an id of 42 is stored and compared as "42".
     */
    public List<NotaEnfermeriaEquipoAsociado> getLstEquipoAsignadosByIdAutorizacionServiciosEjecucion(Long idAutorizacionSerciciosEjecucion){
        List<NotaEnfermeriaEquipoAsociado> lstNotaEnfermeriaEquipoAsociados = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"codigo_interno_equipo"
                , "estado"
                , "numero_equipo_asociado"
                , "id_autorizaciones_servicios_ejecucion"
                , "fecha_hora"
                , "tipo_equipo_asociado"
                , "transmitido"
                , "_id"
                ,"horario_entrega"
                ,"nombre_equipo"};

        // A null idAutorizacionSerciciosEjecucion throws NullPointerException at toString, before
        // the query is built.
        Cursor cursor = db.query("nota_enfermeria_equipo_asociado", cols, "id_autorizaciones_servicios_ejecucion = ?", new String[]{idAutorizacionSerciciosEjecucion.toString()}, null, null, "_id");

        NotaEnfermeriaEquipoAsociado notaEnfermeriaEquipoAsociado;

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    notaEnfermeriaEquipoAsociado = new NotaEnfermeriaEquipoAsociado();
                    notaEnfermeriaEquipoAsociado.setCodigoInternoEquipo(cursor.getString(0));
                    notaEnfermeriaEquipoAsociado.setEstado(cursor.getInt(1));
                    notaEnfermeriaEquipoAsociado.setNumeroSerialEquipo(cursor.getString(2));
                    notaEnfermeriaEquipoAsociado.setIdAutorizacionServiciosEjecucion(cursor.getLong(3));

                    String strFechaHora = cursor.getString(4);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
                    try{
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        Calendar calendarFechaHora = Calendar.getInstance();
                        calendarFechaHora.setTime(dateAux);
                        notaEnfermeriaEquipoAsociado.setFechaHora(calendarFechaHora);
                    }
                    catch(Exception parseException){
                        // A row with an unparsable fecha_hora is dropped from the list. The loop
                        // still advances, because continue in a do-while evaluates moveToNext.
                        continue;
                    }

                    notaEnfermeriaEquipoAsociado.setTipoEquipoAsociado(cursor.getInt(5));
                    notaEnfermeriaEquipoAsociado.setTrasmitido(cursor.getInt(6));
                    notaEnfermeriaEquipoAsociado.setId(cursor.getLong(7));
                    notaEnfermeriaEquipoAsociado.setHorarioEntrega(cursor.getInt(8));
                    notaEnfermeriaEquipoAsociado.setNombreEquipo(cursor.getString(9));

                    lstNotaEnfermeriaEquipoAsociados.add(notaEnfermeriaEquipoAsociado);
                }
                while (cursor.moveToNext());
            }
        }

        return lstNotaEnfermeriaEquipoAsociados;
    }


    /**
     * Stores one equipment row as not yet transmitted and then logs "Equipo asociado" in the
     * sequence table. A null authorization id is written as the string "0", which later matches
     * only a lookup for authorization 0.
     */
    public void insertNotaEnfermeriaEquipoAsociado(NotaEnfermeriaEquipoAsociado notaEnfermeriaEquipoAsociado) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("codigo_interno_equipo", notaEnfermeriaEquipoAsociado.getCodigoInternoEquipo());
        contentValues.put("tipo_equipo_asociado", notaEnfermeriaEquipoAsociado.getTipoEquipoAsociado());
        contentValues.put("numero_equipo_asociado", notaEnfermeriaEquipoAsociado.getNumeroSerialEquipo());
        contentValues.put("id_autorizaciones_servicios_ejecucion", (notaEnfermeriaEquipoAsociado.getIdAutorizacionServiciosEjecucion() == null ? "0" : notaEnfermeriaEquipoAsociado.getIdAutorizacionServiciosEjecucion().toString()));
        contentValues.put("estado", notaEnfermeriaEquipoAsociado.getEstado());
        contentValues.put("horario_entrega", notaEnfermeriaEquipoAsociado.getHorarioEntrega());
        contentValues.put("nombre_equipo", notaEnfermeriaEquipoAsociado.getNombreEquipo());
        contentValues.put("transmitido", 0);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
        // getFechaHora must not be null. A null Calendar throws NullPointerException here, before
        // insert runs, so neither the equipment row nor the sequence row is written.
        String desFechaHora = simpleDateFormat.format(notaEnfermeriaEquipoAsociado.getFechaHora().getTime());
        contentValues.put("fecha_hora", desFechaHora);

        db.insert("nota_enfermeria_equipo_asociado", null, contentValues);
        // The sequence row is appended whatever insert returned. A failed insert, which returns
        // -1, still leaves an "Equipo asociado" entry behind.
        this.insertSequence(new Sequence("Equipo asociado"));
    }

    /**
     * Sets transmitido on one daily note by _id. No row matching means no change and no error.
     */
    public void updateEstadoTransmitidoNotaAtencionDiaria(Integer transmitido, Long idNotaEnfermeriaAtencionDiaria) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("transmitido", transmitido);

        String id = "_id" + "=?";
        String[] selectionArgs = {idNotaEnfermeriaAtencionDiaria.toString()};
        db.update("nota_enfermeria_atencion_diaria", contentValues, id, selectionArgs);
    }

    /**
     * Returns daily notes with the given flag, ordered by _id. Unlike the equipment reader, the
     * filter is a bound WHERE clause, so the Integer argument decides which rows are returned.
     */
    public List<NotaAtencionDiaria> getLstNotaAtencionDiariaByEstadoTransmitido(Integer transmitido) {

        List<NotaAtencionDiaria> lstNotaAtencionDiarias = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"fecha_hora", "evolucion", "transmitido", "id_autorizaciones_servicios_ejecucion", "_id", "cie_descripcion"};

        Cursor cursor = db.query("nota_enfermeria_atencion_diaria", cols, "transmitido = ?", new String[]{transmitido.toString()}, null, null, "_id");

        NotaAtencionDiaria notaAtencionDiaria;

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    notaAtencionDiaria = new NotaAtencionDiaria();

                    String strFechaHora = cursor.getString(0);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
                    try{
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        Calendar calendarFechaHora = Calendar.getInstance();
                        calendarFechaHora.setTime(dateAux);
                        notaAtencionDiaria.setFechaHora(calendarFechaHora);
                    }
                    catch(Exception parseException){
                        continue;
                    }

                    notaAtencionDiaria.setEvolucion(cursor.getString(1));
                    notaAtencionDiaria.setTransmitido(cursor.getInt(2));
                    String strIdAutorizacionServiciosEjecucion = cursor.getString(3);
                    // The TEXT authorization column is turned back into a Long here. Rows saved
                    // without an id hold "0" and become 0L, while a null or non-numeric value
                    // makes Long.valueOf throw NumberFormatException, which is not caught and ends
                    // the whole method.
                    Long idAutorizacionServiciosEjecucion = Long.valueOf(strIdAutorizacionServiciosEjecucion);
                    notaAtencionDiaria.setIdAutorizacionServiciosEjecucion(idAutorizacionServiciosEjecucion);
                    notaAtencionDiaria.setId(cursor.getLong(4));
                    notaAtencionDiaria.setDescripcionCie(cursor.getString(5));
                    lstNotaAtencionDiarias.add(notaAtencionDiaria);
                }
                while (cursor.moveToNext());
            }
        }

        return lstNotaAtencionDiarias;
    }


    /**
     * Returns all daily notes of one authorization in _id order. Only four columns are selected,
     * so the entities come back without their row id, and each carries the argument as its
     * authorization id.
     */
    public List<NotaAtencionDiaria> getLstNotaAtencionDiariaByIdAutorizacionServiciosEjecucion(Long idAutorizacionServiciosEjecucion) {

        List<NotaAtencionDiaria> lstNotaAtencionDiarias = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"fecha_hora", "evolucion", "transmitido", "cie_descripcion"};

        Cursor cursor = db.query("nota_enfermeria_atencion_diaria", cols, "id_autorizaciones_servicios_ejecucion = ?", new String[]{idAutorizacionServiciosEjecucion.toString()}, null, null, "_id");

        NotaAtencionDiaria notaAtencionDiaria;

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    notaAtencionDiaria = new NotaAtencionDiaria();

                    String strFechaHora = cursor.getString(0);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
                    try{
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        Calendar calendarFechaHora = Calendar.getInstance();
                        calendarFechaHora.setTime(dateAux);
                        notaAtencionDiaria.setFechaHora(calendarFechaHora);
                    }
                    catch(Exception parseException){
                        continue;
                    }

                    notaAtencionDiaria.setEvolucion(cursor.getString(1));
                    notaAtencionDiaria.setTransmitido(cursor.getInt(2));
                    notaAtencionDiaria.setIdAutorizacionServiciosEjecucion(idAutorizacionServiciosEjecucion);
                    notaAtencionDiaria.setDescripcionCie(cursor.getString(3));
                    lstNotaAtencionDiarias.add(notaAtencionDiaria);
                }
                while (cursor.moveToNext());
            }
        }
        // Serializes the whole result list to JSON with Gson and writes it to the debug log on
        // every call. The cost grows with the number of notes.
        Log.d("DDDDDDD: ", new Gson().toJson(lstNotaAtencionDiarias));
        return lstNotaAtencionDiarias;
    }

    /**
     * Stores one daily note as not yet transmitted and reports success through the insert result.
     * -1 means failure and gives false, while any row id gives true.
     */
    public boolean insertNotaAtencionDiaria(NotaAtencionDiaria notaAtencionDiaria) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
        String desFechaHora = simpleDateFormat.format(notaAtencionDiaria.getFechaHora().getTime());
        contentValues.put("fecha_hora", desFechaHora);
        contentValues.put("evolucion", notaAtencionDiaria.getEvolucion());
        // A null authorization id is stored as the string "0" in the TEXT column, so the note
        // later turns up under authorization 0 rather than being lost.
        contentValues.put("id_autorizaciones_servicios_ejecucion", (notaAtencionDiaria.getIdAutorizacionServiciosEjecucion() == null ? "0" : notaAtencionDiaria.getIdAutorizacionServiciosEjecucion().toString()));
        contentValues.put("transmitido", 0);
        contentValues.put("cie_descripcion", notaAtencionDiaria.getDescripcionCie());

        long result = db.insert("nota_enfermeria_atencion_diaria", null, contentValues);
        // Logs the new row id, or -1 when insert failed.
        Log.d("RESULT: ", (String.valueOf(result)));
        // The "Nota Diaria" sequence entry is written even when the insert failed, so the sequence
        // log can name a table whose insert did not succeed.
        this.insertSequence(new Sequence("Nota Diaria"));
        return result != -1;
    }

    /**
     * Reads the whole signs table and keeps, in Java, the rows whose transmitido matches the
     * argument. Rows whose fechaHora does not parse are skipped, and the result keeps the table's
     * read order.
     */
    public List<SignReader> getLstSignReaderByTransmitido(Integer transmitido) {
        List<SignReader> lstSignReaders = new ArrayList<>();
        SQLiteDatabase MyDatabase = getReadableDatabase();
        Cursor results = MyDatabase.rawQuery("SELECT * FROM signs", null);

        if (results.moveToFirst()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
            do {
                Long id;
                String date;
                String supplyDrug;
                Double bloodPressure1;
                Double bloodPressure2;
                Double heartRate;
                Double respiratoryRate;
                Float temperature;
                Double saturation;
                Double glucometria;
                Integer resTransmitido;
                String idAutorizacionServiciosEjecucionStr;


                // getColumnIndex looks each name up in the cursor's column list. The values are
                // the same on every row, because the cursor does not change shape between rows.
                int indexId = results.getColumnIndex("id");
                int indexDate = results.getColumnIndex("fechaHora");
                int indexSupplyDrug = results.getColumnIndex("suministroMedicamento");
                int indexBloodPresure1 = results.getColumnIndex("tensionArterial");
                int indexBloodPresure2 = results.getColumnIndex("tensionArterial2");
                int indexHeartRate = results.getColumnIndex("frecuenciCardiaca");
                int indexRespiratoryRate = results.getColumnIndex("frecuenciaRespiratoria");
                int indexTemperaturw = results.getColumnIndex("temperatura");
                int indexSaturacion = results.getColumnIndex("saturacionO2");
                int indexGlucometria = results.getColumnIndex("glucometria");
                int indexTransmitido = results.getColumnIndex("transmitido");
                int indexIdAutorizacionServiciosEjecucion = results.getColumnIndex("id_autorizacion_servicios_ejecucion");

                // getColumnIndex returns -1 for an absent column. signs always has id, so this
                // check lets every row through for the current schema.
                if(indexId > -1){
                    Calendar calendarFechaHora;
                    id = results.getLong(indexId);
                    date = results.getString(indexDate);
                    supplyDrug = results.getString(indexSupplyDrug);
                    bloodPressure1 = results.getDouble(indexBloodPresure1);
                    bloodPressure2 = results.getDouble(indexBloodPresure2);
                    heartRate = results.getDouble(indexHeartRate);
                    respiratoryRate = results.getDouble(indexRespiratoryRate);
                    temperature = results.getFloat(indexTemperaturw);
                    saturation = results.getDouble(indexSaturacion);
                    glucometria = results.getDouble(indexGlucometria);
                    resTransmitido = results.getInt(indexTransmitido);
                    idAutorizacionServiciosEjecucionStr = results.getString(indexIdAutorizacionServiciosEjecucion);

                    // Rows with another transmitido value are passed over before their date is
                    // parsed.
                    if(resTransmitido == transmitido) {
                        try {
                            Date dateAux = simpleDateFormat.parse(date);
                            calendarFechaHora = Calendar.getInstance();
                            calendarFechaHora.setTime(dateAux);
                        }
                        catch (Exception e) {
                            continue;  // cannot parse: e.g. date not stored as expected
                        }
                        // Long.valueOf on the stored authorization id throws NumberFormatException
                        // for null or non-numeric text. That call sits outside the try, so the
                        // exception leaves the method instead of skipping the row.
                        SignReader sign = new SignReader(id, calendarFechaHora, supplyDrug, bloodPressure1, bloodPressure2, heartRate, respiratoryRate, temperature, saturation, glucometria, Long.valueOf(idAutorizacionServiciosEjecucionStr));
                        lstSignReaders.add(sign);
                    }
                }

            } while (results.moveToNext());
        }
        // Closes the cursor and also the helper's shared connection. Any other cursor from this
        // helper that is still open can no longer be read afterwards, and the next get…Database
        // call reopens the file.
        results.close();
        MyDatabase.close();
        return lstSignReaders;
    }

    /**
     * Same column mapping as getLstSignReaderByTransmitido but without a flag filter, so sent and
     * unsent signs are both returned. Rows with an unparsable fechaHora are still skipped.
     */
    public List<SignReader> getSigns() {
        List<SignReader> signs = new ArrayList<>();

        SQLiteDatabase MyDatabase = getReadableDatabase();

        Cursor results = MyDatabase.rawQuery("SELECT * FROM signs", null);

        if (results.moveToFirst()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
            do {
                Long id;
                String date;
                String supplyDrug;
                Double bloodPressure1;
                Double bloodPressure2;
                Double heartRate;
                Double respiratoryRate;
                Float temperature;
                Double saturation;
                Double glucometria;
                String idAutorizacionServiciosEjecucionStr;


                int indexId = results.getColumnIndex("id");
                int indexDate = results.getColumnIndex("fechaHora");
                int indexSupplyDrug = results.getColumnIndex("suministroMedicamento");
                int indexBloodPresure1 = results.getColumnIndex("tensionArterial");
                int indexBloodPresure2 = results.getColumnIndex("tensionArterial2");
                int indexHeartRate = results.getColumnIndex("frecuenciCardiaca");
                int indexRespiratoryRate = results.getColumnIndex("frecuenciaRespiratoria");
                int indexTemperaturw = results.getColumnIndex("temperatura");
                int indexSaturacion = results.getColumnIndex("saturacionO2");
                int indexGlucometria = results.getColumnIndex("glucometria");
                int indexIdAutorizacionServiciosEjecucion = results.getColumnIndex("id_autorizacion_servicios_ejecucion");

                if(indexId > -1) {
                    Calendar calendarFechaHora;
                    id = results.getLong(indexId);
                    date = results.getString(indexDate);
                    supplyDrug = results.getString(indexSupplyDrug);
                    bloodPressure1 = results.getDouble(indexBloodPresure1);
                    bloodPressure2 = results.getDouble(indexBloodPresure2);
                    heartRate = results.getDouble(indexHeartRate);
                    respiratoryRate = results.getDouble(indexRespiratoryRate);
                    temperature = results.getFloat(indexTemperaturw);
                    saturation = results.getDouble(indexSaturacion);
                    glucometria = results.getDouble(indexGlucometria);
                    idAutorizacionServiciosEjecucionStr = results.getString(indexIdAutorizacionServiciosEjecucion);

                    try {
                        Date dateAux = simpleDateFormat.parse(date);
                        calendarFechaHora = Calendar.getInstance();
                        calendarFechaHora.setTime(dateAux);
                    }
                    catch (Exception e) {
                        continue;  // cannot parse: e.g. date not stored as expected
                    }
                    // Long.parseLong on the authorization id text throws NumberFormatException
                    // when the column is null. This ends the method, because the call is outside
                    // the try.
                    SignReader sign = new SignReader(id, calendarFechaHora, supplyDrug, bloodPressure1, bloodPressure2, heartRate, respiratoryRate, temperature, saturation, glucometria, Long.parseLong(idAutorizacionServiciosEjecucionStr));
                    signs.add(sign);
                }
            } while (results.moveToNext());
        }
        results.close();
        MyDatabase.close();

        return signs;
    }

    /**
     * Writes one vital-sign row with transmitido 0, reading the request's public fields directly.
     * sign.auth must be non-null, since auth.id is dereferenced. Because fechaHora is UNIQUE, a
     * second sign at the same formatted time makes insert return -1 and this method return false.
     */
    public Boolean insertSign (SignRequest sign){
        SQLiteDatabase MyDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
        contentValues.put("fechaHora", simpleDateFormat.format(sign.getFechaHora().getTime()));
        contentValues.put("suministroMedicamento",sign.drugSupply);
        contentValues.put("tensionArterial", sign.bloodPressure1);
        contentValues.put("tensionArterial2", sign.bloodPressure2);
        contentValues.put("frecuenciCardiaca", sign.heartRate);
        contentValues.put("frecuenciaRespiratoria",sign.respiratoryRate);
        contentValues.put("temperatura",sign.temperature);
        contentValues.put("saturacionO2",sign.saturation);
        contentValues.put("glucometria",sign.glucometria);
        contentValues.put("transmitido", 0);
        contentValues.put("id_autorizacion_servicios_ejecucion", sign.auth.id);


        long result = MyDatabase.insert("signs", null, contentValues);
        // The "Signos Vitales" sequence entry is added before the result is checked. A refused
        // duplicate sign therefore still leaves a sequence row.
        this.insertSequence(new Sequence("Signos Vitales"));
        // Closes the shared connection after the insert. Cursors from this helper that are still
        // open become unusable, and the next call reopens the database.
        MyDatabase.close();
        if(result == -1)
            return false;
        else
            return true;
    }

    /**
     * Returns the whole local medication list sorted by alm_medicamento. SQLite's default BINARY
     * collation compares bytes, so uppercase sorts before lowercase: "Zinc" comes before
     * "acetaminofen".
     */
    public List<AlmacenMedicamentoLocal> getLstAllAlmacenMedicamentoLocal(){
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"type", "alm_medicamento", "_id"};

        Cursor cursor = db.query("almacen_medicamentos_local", cols, null, null, null, null, "alm_medicamento");

        AlmacenMedicamentoLocal almacenMedicamentoLocal;
        List<AlmacenMedicamentoLocal> lstAlmacenMedicamentoLocals = new ArrayList<>();

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    almacenMedicamentoLocal = new AlmacenMedicamentoLocal();
                    almacenMedicamentoLocal.setType(cursor.getInt(0));
                    almacenMedicamentoLocal.setAlmMedicamento(cursor.getString(1));
                    almacenMedicamentoLocal.setId(cursor.getLong(2));
                    lstAlmacenMedicamentoLocals.add(almacenMedicamentoLocal);
                }
                while (cursor.moveToNext());
            }
        }

        return lstAlmacenMedicamentoLocals;
    }

    /**
     * Adds one medication to the lookup list without a transmitido flag or a sequence entry.
     * Duplicates are not checked, so inserting the same name twice gives two rows.
     */
    public void insertAlmacenMedicamentosLocal(AlmacenMedicamentoLocal almacenMedicamentoLocal) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("type", almacenMedicamentoLocal.getType());
        contentValues.put("alm_medicamento", almacenMedicamentoLocal.getAlmMedicamento());

        db.insert("almacen_medicamentos_local", null, contentValues);
    }

    /**
     * Deletes every row. _id is plain INTEGER PRIMARY KEY, so the next insert into the emptied
     * table gets _id 1 again.
     */
    public void deleteAllAlmacenMedicamentosLocal(){
        this.getWritableDatabase().delete("almacen_medicamentos_local", null, null);
    }

    /**
     * Deletes every activity row. As with the medication list, _id numbering starts again from 1
     * once the table is empty.
     */
    public void deleteAllNotaEnfermeriaActividades(){
        this.getWritableDatabase().delete("nota_enfermeria_acitividades", null, null);
    }

    /**
     * Returns every activity in _id order. The cursor columns are mapped by position, so the cols
     * array order must match the getString and getLong indexes below.
     */
    public List<NotaEnfermeriaActividades> getLstAllNotaEnfermeriaActividades() {
        List<NotaEnfermeriaActividades> lstNotaEnfermeriaActividades = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"actividad", "ref1", "descripcion", "observacion", "particularidades", "_id"};

        Cursor cursor = db.query("nota_enfermeria_acitividades", cols, null, null, null, null, "_id");

        NotaEnfermeriaActividades notaEnfermeriaActividades;

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    notaEnfermeriaActividades = new NotaEnfermeriaActividades();
                    notaEnfermeriaActividades.setActividad(cursor.getString(0));
                    notaEnfermeriaActividades.setRef1(cursor.getString(1));
                    notaEnfermeriaActividades.setDescripcion(cursor.getString(2));
                    notaEnfermeriaActividades.setObservacion(cursor.getString(3));
                    notaEnfermeriaActividades.setParticularidades(cursor.getString(4));
                    notaEnfermeriaActividades.setId(cursor.getLong(5));
                    lstNotaEnfermeriaActividades.add(notaEnfermeriaActividades);
                }
                while (cursor.moveToNext());
            }
        }

        return lstNotaEnfermeriaActividades;
    }

    /**
     * Filters with ref1 = ?, which is an exact, case-sensitive text comparison. A null ref1 would
     * bind null, which SQLite rejects in the bind arguments.
     */
    public List<NotaEnfermeriaActividades> getNotaEnfermeriaActividadesByRef1(String ref1) {
        List<NotaEnfermeriaActividades> lstNotaEnfermeriaActividades = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"actividad", "ref1", "descripcion", "observacion", "particularidades", "_id"};

        Cursor cursor = db.query("nota_enfermeria_acitividades", cols, "ref1 = ?", new String[]{ref1}, null, null, "_id");

        NotaEnfermeriaActividades notaEnfermeriaActividades;

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    notaEnfermeriaActividades = new NotaEnfermeriaActividades();
                    notaEnfermeriaActividades.setActividad(cursor.getString(0));
                    notaEnfermeriaActividades.setRef1(cursor.getString(1));
                    notaEnfermeriaActividades.setDescripcion(cursor.getString(2));
                    notaEnfermeriaActividades.setObservacion(cursor.getString(3));
                    notaEnfermeriaActividades.setParticularidades(cursor.getString(4));
                    notaEnfermeriaActividades.setId(cursor.getLong(5));
                    lstNotaEnfermeriaActividades.add(notaEnfermeriaActividades);
                }
                while (cursor.moveToNext());
            }
        }

        return lstNotaEnfermeriaActividades;
    }


    /**
     * Stores one activity and logs "Actividades" in the sequence table. The insert result is not
     * checked.
     */
    public void insertNotaEnfermeriaActividades(NotaEnfermeriaActividades notaEnfermeriaActividades) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("actividad", notaEnfermeriaActividades.getActividad());
        contentValues.put("descripcion", notaEnfermeriaActividades.getDescripcion());
        contentValues.put("observacion", notaEnfermeriaActividades.getObservacion());
        contentValues.put("particularidades", notaEnfermeriaActividades.getParticularidades());
        contentValues.put("ref1", notaEnfermeriaActividades.getRef1());

        db.insert("nota_enfermeria_acitividades", null, contentValues);
        this.insertSequence(new Sequence("Actividades"));
    }

    /**
     * signs uses id, not _id, as its key, so the WHERE clause names id. Reusing the _id clause of
     * the other update methods would fail with no such column.
     */
    public void updateEstadoSignosVitales(Integer transmitido, Long idSignReader) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("transmitido", transmitido);


        String id = "id" + "=?";
        String[] selectionArgs = {idSignReader.toString()};
        db.update("signs", contentValues, id, selectionArgs);
    }

    /**
     * Returns at most cantidadRegistrosMax closing records with the given flag, oldest _id first.
     * For example, 5 pending rows and a maximum of 2 return the two smallest _id values. A null
     * maximum throws NullPointerException at toString.
     */
    public List<AutorizacionServiciosEjecucionPorCerrar> getLstAutorizacionServiciosEjecucionPorCerrarByTransmitido(Integer transmitido, Integer cantidadRegistrosMax) {
        List<AutorizacionServiciosEjecucionPorCerrar> lstAutorizacionServiciosEjecucionPorCerrars = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"id_autorizacion_servicios_ejecucion", "transmitido", "_id", "id_usuario", "fecha_hora", "nombre_familiar", "numero_doc_familiar", "firma_familiar", "nombre_auxiliar", "numero_documento_auxiliar", "firma_auxiliar"};

        // The eighth query argument is SQLite's LIMIT, passed as text, so the cap is applied by
        // the database rather than in Java.
        Cursor cursor = db.query("autorizacion_servicios_ejecucion_por_cerrar", cols, "transmitido = ?", new String[]{transmitido.toString()}, null, null, "_id", cantidadRegistrosMax.toString());

        AutorizacionServiciosEjecucionPorCerrar autorizacionServiciosEjecucionPorCerrar;

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    autorizacionServiciosEjecucionPorCerrar = new AutorizacionServiciosEjecucionPorCerrar();
                    autorizacionServiciosEjecucionPorCerrar.setId(cursor.getLong(2));
                    autorizacionServiciosEjecucionPorCerrar.setIdAutorizacionServiciosEjecucion(cursor.getLong(0));
                    autorizacionServiciosEjecucionPorCerrar.setTransmitido(cursor.getInt(1));

                    String strFechaHora = cursor.getString(4);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
                    try{
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        Calendar calendarFechaHora = Calendar.getInstance();
                        calendarFechaHora.setTime(dateAux);
                        autorizacionServiciosEjecucionPorCerrar.setFechaHora(calendarFechaHora);
                    }
                    catch(Exception parseException){
                        // A record whose fecha_hora does not parse is left out entirely, together
                        // with its signature bytes.
                        continue;
                    }

                    autorizacionServiciosEjecucionPorCerrar.setIdUsuario(cursor.getLong(3));
                    autorizacionServiciosEjecucionPorCerrar.setNombreFamiliarFirma(cursor.getString(5));
                    autorizacionServiciosEjecucionPorCerrar.setNumeroDocumentoFamiliar(cursor.getString(6));
                    // getBlob returns the stored bytes, or null when the column is NULL. The
                    // signature arrays are therefore null for records saved without a signature.
                    autorizacionServiciosEjecucionPorCerrar.setByteArrayFirmaFamiliar(cursor.getBlob(7));
                    autorizacionServiciosEjecucionPorCerrar.setNombreAuxiliar(cursor.getString(8));
                    autorizacionServiciosEjecucionPorCerrar.setNumeroDocumentoAuxiliar(cursor.getString(9));
                    autorizacionServiciosEjecucionPorCerrar.setByteArrayFirmaAuxiliar(cursor.getBlob(10));

                    lstAutorizacionServiciosEjecucionPorCerrars.add(autorizacionServiciosEjecucionPorCerrar);
                }
                while (cursor.moveToNext());
            }
        }

        return lstAutorizacionServiciosEjecucionPorCerrars;
    }

    /**
     * Stores one closing record with transmitido 0. Unlike most inserts it neither returns the
     * insert result nor adds a sequence entry.
     */
    public void insertAutorizacionServiciosEjecucionPorCerrar(AutorizacionServiciosEjecucionPorCerrar autorizacionServiciosEjecucionPorCerrar){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("id_autorizacion_servicios_ejecucion", autorizacionServiciosEjecucionPorCerrar.getIdAutorizacionServiciosEjecucion());
        contentValues.put("id_usuario", autorizacionServiciosEjecucionPorCerrar.getIdUsuario());

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
        // getFechaHora must be non-null. A null Calendar throws NullPointerException here, before
        // the row is written.
        String desFechaHora = simpleDateFormat.format(autorizacionServiciosEjecucionPorCerrar.getFechaHora().getTime());
        contentValues.put("fecha_hora", desFechaHora);
        contentValues.put("transmitido", 0);

        contentValues.put("nombre_familiar", autorizacionServiciosEjecucionPorCerrar.getNombreFamiliarFirma());
        contentValues.put("numero_doc_familiar", autorizacionServiciosEjecucionPorCerrar.getNumeroDocumentoFamiliar());
        contentValues.put("firma_familiar", autorizacionServiciosEjecucionPorCerrar.getByteArrayFirmaFamiliar());

            // The auxiliary's signature and details are put even when null, because
            // ContentValues.put with null stores SQL NULL in those columns.
            contentValues.put("firma_auxiliar", autorizacionServiciosEjecucionPorCerrar.getByteArrayFirmaAuxiliar());
            contentValues.put("numero_documento_auxiliar", autorizacionServiciosEjecucionPorCerrar.getNumeroDocumentoAuxiliar());
            contentValues.put("nombre_auxiliar", autorizacionServiciosEjecucionPorCerrar.getNombreAuxiliar());

        db.insert("autorizacion_servicios_ejecucion_por_cerrar", null, contentValues);

    }

    /**
     * Sets transmitido on one closing record by _id. The record stays in the table, so a later
     * call with transmitido 0 no longer returns it.
     */
    public void updateAutorizacionServiciosEjecucionPorCerrarTransmitido(Integer transmitido, Long idAutorizacionServiciosEjecucionPorCerrar){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("transmitido", transmitido);

        String id = "_id" + "=?";
        String[] selectionArgs = {idAutorizacionServiciosEjecucionPorCerrar.toString()};
        db.update("autorizacion_servicios_ejecucion_por_cerrar", contentValues, id, selectionArgs);
    }

    /**
     * Stores one expense with transmitido 0 and logs "Gastos" in the sequence table, then returns
     * whether insert produced a row id. Exceptions such as a null fecha_hora propagate to the
     * caller through the declared throws clause.
     */
    public boolean insertInput(NotaEnfermeriaGastos input) throws Exception{
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("input", input.getInput());
        contentValues.put("quantity", input.getQuantity());
        contentValues.put("horario_entrega", input.getHorarioEntrega());
        contentValues.put("id_autorizaciones_servicios_ejecucion", input.getIdAutorizacionServiciosEjecucion());
        contentValues.put("transmitido", 0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
        String desFechaHora = simpleDateFormat.format(input.getFechaHora().getTime());
        contentValues.put("fecha_hora", desFechaHora);

        long result = db.insert("nota_enfermeria_gastos", null, contentValues);

        // This sequence row is written whether or not the expense insert succeeded.
        this.insertSequence(new Sequence("Gastos"));

        return result !=-1;
    }

    /**
     * Returns all expenses of one authorization in _id order. Column 4 is selected but not read,
     * and the argument is copied into each entity as its authorization id.
     */
    public List<NotaEnfermeriaGastos> getInputsByIdAutorizacionServiciosEjecucion(Long idAutorizacionServiciosEjecucion){
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"_id","input","horario_entrega","quantity","id_autorizaciones_servicios_ejecucion", "fecha_hora"};

        Cursor cursor = db.query("nota_enfermeria_gastos", cols, "id_autorizaciones_servicios_ejecucion=?",
                new String[]{idAutorizacionServiciosEjecucion.toString()}, null, null, "_id");

        NotaEnfermeriaGastos notaEnfermeriaGastos;
        List<NotaEnfermeriaGastos> lstInputs = new ArrayList<>();
        if(cursor != null){
            if (cursor.moveToFirst()) {
                do {
                    notaEnfermeriaGastos = new NotaEnfermeriaGastos();
                    notaEnfermeriaGastos.setIdAutorizacionServiciosEjecucion(idAutorizacionServiciosEjecucion);
                    notaEnfermeriaGastos.setId(cursor.getLong(0));
                    notaEnfermeriaGastos.setInput(cursor.getString(1));
                    notaEnfermeriaGastos.setHorarioEntrega(cursor.getInt(2));
                    notaEnfermeriaGastos.setQuantity(cursor.getInt(3));

                    String strFechaHora = cursor.getString(5);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
                    try{
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        Calendar calendarFechaHora = Calendar.getInstance();
                        calendarFechaHora.setTime(dateAux);
                        notaEnfermeriaGastos.setFechaHora(calendarFechaHora);
                    }
                    catch(Exception parseException){
                        continue;  // cannot parse: e.g. date not stored as expected
                    }

                    lstInputs.add(notaEnfermeriaGastos);
                }
                while(cursor.moveToNext());
            }
        }

        return lstInputs;
    }

    /**
     * Sets transmitido on one expense row by _id. A missing id changes no rows.
     */
    public void updateTransmitidoNotaEnfermeriaGastos(Integer transmitido, Long idNotaEnfermeriaGastos) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("transmitido", transmitido);

        String id = "_id" + "=?";
        String[] selectionArgs = {idNotaEnfermeriaGastos.toString()};
        db.update("nota_enfermeria_gastos", contentValues, id, selectionArgs);
    }

    /**
     * Returns expenses with the given flag in _id order, this time reading each row's own
     * authorization id from column 4.
     */
    public List<NotaEnfermeriaGastos> getInputsByTransmitido(Integer transmitido){
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"_id","input","horario_entrega","quantity","id_autorizaciones_servicios_ejecucion", "fecha_hora"};

        Cursor cursor = db.query("nota_enfermeria_gastos", cols, "transmitido=?",
                new String[]{transmitido.toString()}, null, null, "_id");

        NotaEnfermeriaGastos notaEnfermeriaGastos;
        List<NotaEnfermeriaGastos> lstInputs = new ArrayList<>();
        if(cursor != null){
            if (cursor.moveToFirst()) {
                do {
                    notaEnfermeriaGastos = new NotaEnfermeriaGastos();
                    notaEnfermeriaGastos.setIdAutorizacionServiciosEjecucion(cursor.getLong(4));
                    notaEnfermeriaGastos.setId(cursor.getLong(0));
                    notaEnfermeriaGastos.setInput(cursor.getString(1));
                    notaEnfermeriaGastos.setHorarioEntrega(cursor.getInt(2));
                    notaEnfermeriaGastos.setQuantity(cursor.getInt(3));

                    String strFechaHora = cursor.getString(5);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
                    try{
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        Calendar calendarFechaHora = Calendar.getInstance();
                        calendarFechaHora.setTime(dateAux);
                        notaEnfermeriaGastos.setFechaHora(calendarFechaHora);
                    }
                    catch(Exception parseException){
                        continue;  // cannot parse: e.g. date not stored as expected
                    }

                    lstInputs.add(notaEnfermeriaGastos);
                }
                while(cursor.moveToNext());
            }
        }

        return lstInputs;
    }

    /**
     * Stores one delivered-fluids row with transmitido 0. No sequence entry is written for fluids.
     */
    public boolean insertRLiquid(NotaEnfermeriaLiquidosEntregados liquid){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("cnt_oral", liquid.getCantOral());
        contentValues.put("cnt_sonda", liquid.getCantSonda());
        contentValues.put("cnt_endovenoso", liquid.getCantEndovenoso());
        // The total is stored from getTotal as supplied and is not recomputed from the three
        // separate amounts. For example, oral 100, probe 50 and intravenous 200 are stored with
        // whatever total the entity holds.
        contentValues.put("cnt_total", liquid.getTotal());
        contentValues.put("id_autorizaciones_servicios_ejecucion", liquid.getIdAutorizacionServiciosEjecucion());
        contentValues.put("transmitido", 0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
        String desFechaHora = simpleDateFormat.format(liquid.getFechaHora().getTime());
        contentValues.put("fecha_hora", desFechaHora);

        return db.insert("nota_enfermeria_liquidos_entregados", null, contentValues) != -1;
    }

    /**
     * Returns the delivered-fluids rows of one authorization. With no ORDER BY, SQLite guarantees
     * no particular row order.
     */
    public List<NotaEnfermeriaLiquidosEntregados> getRLiquids(Long idAutorizacionServiciosEjecucion){
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"_id","cnt_oral","cnt_sonda","cnt_endovenoso","id_autorizaciones_servicios_ejecucion", "fecha_hora"};

        Cursor cursor = db.query("nota_enfermeria_liquidos_entregados", cols, "id_autorizaciones_servicios_ejecucion=?",
                new String[]{idAutorizacionServiciosEjecucion.toString()}, null, null, null);

        NotaEnfermeriaLiquidosEntregados notaEnfermeriaLiquidosEntregados;
        List<NotaEnfermeriaLiquidosEntregados> lstLiquids = new ArrayList<>();
        if(cursor != null){
            if (cursor.moveToFirst()) {
                do {
                    notaEnfermeriaLiquidosEntregados = new NotaEnfermeriaLiquidosEntregados();
                    notaEnfermeriaLiquidosEntregados.setId(cursor.getLong(0));
                    notaEnfermeriaLiquidosEntregados.setCantOral(cursor.getInt(1));
                    notaEnfermeriaLiquidosEntregados.setCantSonda(cursor.getInt(2));
                    notaEnfermeriaLiquidosEntregados.setCantEndovenoso(cursor.getInt(3));
                    notaEnfermeriaLiquidosEntregados.setIdAutorizacionServiciosEjecucion(cursor.getLong(4));

                    String strFechaHora = cursor.getString(5);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
                    try{
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        Calendar calendarFechaHora = Calendar.getInstance();
                        calendarFechaHora.setTime(dateAux);
                        notaEnfermeriaLiquidosEntregados.setFechaHora(calendarFechaHora);
                    }
                    catch(Exception parseException){
                        continue;  // cannot parse: e.g. date not stored as expected
                    }

                    lstLiquids.add(notaEnfermeriaLiquidosEntregados);
                }
                while(cursor.moveToNext());
            }
        }

        return lstLiquids;
    }

    /**
     * Sets transmitido on one delivered-fluids row by _id.
     */
    public void updateTransmitidoNotaEnfermeriaLiquidosEntregados(Integer transmitido, Long idNotaEnfermeriaLiquidosEntregados) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("transmitido", transmitido);

        String id = "_id" + "=?";
        String[] selectionArgs = {idNotaEnfermeriaLiquidosEntregados.toString()};
        db.update("nota_enfermeria_liquidos_entregados", contentValues, id, selectionArgs);
    }

    /**
     * Returns delivered-fluids rows with the given flag, unordered, with the same column mapping
     * as getRLiquids.
     */
    public List<NotaEnfermeriaLiquidosEntregados> getRLiquidsByTransmitido(Integer transmitido){
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"_id","cnt_oral","cnt_sonda","cnt_endovenoso","id_autorizaciones_servicios_ejecucion", "fecha_hora"};

        Cursor cursor = db.query("nota_enfermeria_liquidos_entregados", cols, "transmitido=?",
                new String[]{transmitido.toString()}, null, null, null);

        NotaEnfermeriaLiquidosEntregados notaEnfermeriaLiquidosEntregados;
        List<NotaEnfermeriaLiquidosEntregados> lstLiquids = new ArrayList<>();
        if(cursor != null){
            if (cursor.moveToFirst()) {
                do {
                    notaEnfermeriaLiquidosEntregados = new NotaEnfermeriaLiquidosEntregados();
                    notaEnfermeriaLiquidosEntregados.setId(cursor.getLong(0));
                    notaEnfermeriaLiquidosEntregados.setCantOral(cursor.getInt(1));
                    notaEnfermeriaLiquidosEntregados.setCantSonda(cursor.getInt(2));
                    notaEnfermeriaLiquidosEntregados.setCantEndovenoso(cursor.getInt(3));
                    notaEnfermeriaLiquidosEntregados.setIdAutorizacionServiciosEjecucion(cursor.getLong(4));

                    String strFechaHora = cursor.getString(5);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
                    try{
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        Calendar calendarFechaHora = Calendar.getInstance();
                        calendarFechaHora.setTime(dateAux);
                        notaEnfermeriaLiquidosEntregados.setFechaHora(calendarFechaHora);
                    }
                    catch(Exception parseException){
                        continue;  // cannot parse: e.g. date not stored as expected
                    }

                    lstLiquids.add(notaEnfermeriaLiquidosEntregados);
                }
                while(cursor.moveToNext());
            }
        }

        return lstLiquids;
    }

    /**
     * Stores one eliminated-fluids row with transmitido 0, copying the total from getTotal, and
     * adds no sequence entry.
     */
    public boolean insertELiquid(NotaEnfermeriaLiquidosEliminados liquid){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("cnt_diuresis", liquid.getDiuresis());
        contentValues.put("cnt_otros", liquid.getOtros());
        contentValues.put("cnt_total", liquid.getTotal());
        contentValues.put("id_autorizaciones_servicios_ejecucion", liquid.getIdAutorizacionServiciosEjecucion());
        contentValues.put("transmitido", 0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
        String desFechaHora = simpleDateFormat.format(liquid.getFechaHora().getTime());
        contentValues.put("fecha_hora", desFechaHora);

        return db.insert("nota_enfermeria_liquidos_eliminados", null, contentValues) != -1;
    }

    /**
     * Returns the eliminated-fluids rows of one authorization without ordering. cnt_total is
     * selected at index 3 but not copied into the entity.
     */
    public List<NotaEnfermeriaLiquidosEliminados> getELiquids(Long idAutorizacionServiciosEjecucion){
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"_id","cnt_diuresis","cnt_otros","cnt_total","id_autorizaciones_servicios_ejecucion", "fecha_hora"};

        Cursor cursor = db.query("nota_enfermeria_liquidos_eliminados", cols, "id_autorizaciones_servicios_ejecucion=?",
                new String[]{idAutorizacionServiciosEjecucion.toString()}, null, null, null);

        NotaEnfermeriaLiquidosEliminados notaEnfermeriaLiquidosEliminados;
        List<NotaEnfermeriaLiquidosEliminados> lstLiquids = new ArrayList<>();
        if(cursor != null){
            if (cursor.moveToFirst()) {
                do {
                    notaEnfermeriaLiquidosEliminados = new NotaEnfermeriaLiquidosEliminados();
                    notaEnfermeriaLiquidosEliminados.setId(cursor.getLong(0));
                    notaEnfermeriaLiquidosEliminados.setDiuresis(cursor.getInt(1));
                    notaEnfermeriaLiquidosEliminados.setOtros(cursor.getInt(2));
                    notaEnfermeriaLiquidosEliminados.setIdAutorizacionServiciosEjecucion(cursor.getLong(4));

                    String strFechaHora = cursor.getString(5);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
                    try{
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        Calendar calendarFechaHora = Calendar.getInstance();
                        calendarFechaHora.setTime(dateAux);
                        notaEnfermeriaLiquidosEliminados.setFechaHora(calendarFechaHora);
                    }
                    catch(Exception parseException){
                        continue;  // cannot parse: e.g. date not stored as expected
                    }

                    lstLiquids.add(notaEnfermeriaLiquidosEliminados);
                }
                while(cursor.moveToNext());
            }
        }

        return lstLiquids;
    }

    /**
     * Sets transmitido on one eliminated-fluids row by _id.
     */
    public void updateTransmitidoNotaEnfermeriaLiquidosEliminados(Integer transmitido, Long idNotaEnfermeriaLiquidosEliminados) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("transmitido", transmitido);

        String id = "_id" + "=?";
        String[] selectionArgs = {idNotaEnfermeriaLiquidosEliminados.toString()};
        db.update("nota_enfermeria_liquidos_eliminados", contentValues, id, selectionArgs);
    }

    /**
     * Returns eliminated-fluids rows with the given flag, unordered, mapped as in getELiquids.
     */
    public List<NotaEnfermeriaLiquidosEliminados> getELiquidsByTransmitido(Integer transmitido){
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"_id","cnt_diuresis","cnt_otros","cnt_total","id_autorizaciones_servicios_ejecucion", "fecha_hora"};

        Cursor cursor = db.query("nota_enfermeria_liquidos_eliminados", cols, "transmitido=?",
                new String[]{transmitido.toString()}, null, null, null);

        NotaEnfermeriaLiquidosEliminados notaEnfermeriaLiquidosEliminados;
        List<NotaEnfermeriaLiquidosEliminados> lstLiquids = new ArrayList<>();
        if(cursor != null){
            if (cursor.moveToFirst()) {
                do {
                    notaEnfermeriaLiquidosEliminados = new NotaEnfermeriaLiquidosEliminados();
                    notaEnfermeriaLiquidosEliminados.setId(cursor.getLong(0));
                    notaEnfermeriaLiquidosEliminados.setDiuresis(cursor.getInt(1));
                    notaEnfermeriaLiquidosEliminados.setOtros(cursor.getInt(2));
                    notaEnfermeriaLiquidosEliminados.setIdAutorizacionServiciosEjecucion(cursor.getLong(4));

                    String strFechaHora = cursor.getString(5);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
                    try{
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        Calendar calendarFechaHora = Calendar.getInstance();
                        calendarFechaHora.setTime(dateAux);
                        notaEnfermeriaLiquidosEliminados.setFechaHora(calendarFechaHora);
                    }
                    catch(Exception parseException){
                        continue;  // cannot parse: e.g. date not stored as expected
                    }

                    lstLiquids.add(notaEnfermeriaLiquidosEliminados);
                }
                while(cursor.moveToNext());
            }
        }

        return lstLiquids;
    }

    /**
     * Returns medication rows with the given flag. Rows whose fecha_hora does not parse are
     * skipped, and the connection is closed before returning.
     */
    public List<MedicamentReader> getMedicamentsByTransmitido(Integer transmitido) {
        List<MedicamentReader> medicaments = new ArrayList<>();

        SQLiteDatabase MyDatabase = getReadableDatabase();

        // The flag's decimal text is placed directly in the SQL, so 0 produces "SELECT * FROM
        // medicaments WHERE transmitido = 0". A null argument throws NullPointerException at
        // toString.
        Cursor results = MyDatabase.rawQuery("SELECT * FROM medicaments WHERE transmitido = " + transmitido.toString(), null);

        // One formatter is shared by all rows of this call. It is created before the cursor is
        // checked, so an empty table still builds it.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);

        if (results.moveToFirst()) {
            do {
                Long id;
                String date;
                int medicamentId;
                String name;
                String cantidad;
                MedicamentReader medicament;

                int indexId = results.getColumnIndex("id");
                int indexDate = results.getColumnIndex("date");
                int indexMedicamentId= results.getColumnIndex("medicamentId");
                int indexName = results.getColumnIndex("name");
                int indexCantidad = results.getColumnIndex("cantidad");
                int indexFechaHora = results.getColumnIndex("fecha_hora");
                int indexIdAutorizacionServiciosEjecucion = results.getColumnIndex("id_autorizacion_servicios_ejecucion");

                if(indexId > -1){
                    Calendar calendarFechaHora;
                    id = results.getLong(indexId);
                    date = results.getString(indexDate);
                    medicamentId = results.getInt(indexMedicamentId);
                    name = results.getString(indexName);
                    cantidad = results.getString(indexCantidad);
                    medicament = new MedicamentReader(id, date, medicamentId, name, cantidad);
                    // The authorization id is read with getInt, so only the low 32 bits of a
                    // larger stored value reach the entity.
                    medicament.setIdAutorizacionServiciosEjecucion(results.getInt(indexIdAutorizacionServiciosEjecucion));
                    try {
                        String strFechaHora = results.getString(indexFechaHora);
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        calendarFechaHora = Calendar.getInstance();
                        calendarFechaHora.setTime(dateAux);
                        medicament.setFechaHora(calendarFechaHora);
                    }
                    catch (Exception e) {
                        continue;  // cannot parse: e.g. date not stored as expected
                    }

                    medicaments.add(medicament);
                }
            } while (results.moveToNext());
        }
        // Closing the shared connection here means the next helper call reopens the database.
        results.close();
        MyDatabase.close();

        return medicaments;
    }

    /**
     * Returns every medication row of one authorization, with its id concatenated into the SQL as
     * decimal text. Sent and unsent rows are both included.
     */
    public List<MedicamentReader> getMedicamentsByIdAutorizacionServiciosEjecucion(Long idAutorizacionServiciosEjecucion) {
        List<MedicamentReader> medicaments = new ArrayList<>();

        SQLiteDatabase MyDatabase = getReadableDatabase();

        Cursor results = MyDatabase.rawQuery("SELECT * FROM medicaments WHERE id_autorizacion_servicios_ejecucion = " + idAutorizacionServiciosEjecucion.toString(), null);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);

        if (results.moveToFirst()) {
            do {
                Long id;
                String date;
                int medicamentId;
                String name;
                String cantidad;
                MedicamentReader medicament;

                int indexId = results.getColumnIndex("id");
                int indexDate = results.getColumnIndex("date");
                int indexMedicamentId= results.getColumnIndex("medicamentId");
                int indexName = results.getColumnIndex("name");
                int indexCantidad = results.getColumnIndex("cantidad");
                int indexFechaHora = results.getColumnIndex("fecha_hora");
                int indexIdAutorizacionServiciosEjecucion = results.getColumnIndex("id_autorizacion_servicios_ejecucion");

                if(indexId > -1){
                    Calendar calendarFechaHora;
                    id = results.getLong(indexId);
                    date = results.getString(indexDate);
                    medicamentId = results.getInt(indexMedicamentId);
                    name = results.getString(indexName);
                    cantidad = results.getString(indexCantidad);
                    medicament = new MedicamentReader(id, date, medicamentId, name, cantidad);
                    medicament.setIdAutorizacionServiciosEjecucion(results.getInt(indexIdAutorizacionServiciosEjecucion));
                    try {
                        String strFechaHora = results.getString(indexFechaHora);
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        calendarFechaHora = Calendar.getInstance();
                        calendarFechaHora.setTime(dateAux);
                        medicament.setFechaHora(calendarFechaHora);
                    }
                    catch (Exception e) {
                        continue;  // cannot parse: e.g. date not stored as expected
                    }
                    medicaments.add(medicament);
                }
            } while (results.moveToNext());
        }
        results.close();
        MyDatabase.close();

        return medicaments;
    }

    /**
     * Stores one medication given to the patient. The caller's date string goes to date, the
     * entity's Calendar goes to the UNIQUE fecha_hora, and medicamentId takes the lookup entry's
     * getId. Returns false when insert gives -1, for example when another row already has the same
     * formatted fecha_hora.
     */
    public Boolean insertMedicaments(String date, AlmacenMedicamentoLocal medicament) {
    SQLiteDatabase MyDatabase = getWritableDatabase();
    ContentValues contentValues = new ContentValues();

        contentValues.put("date", date);
        contentValues.put("name", medicament.getAlmMedicamento());
        contentValues.put("medicamentId", medicament.getId());
        contentValues.put("cantidad", medicament.getCantidad());
        contentValues.put("id_autorizacion_servicios_ejecucion", medicament.getIdAutorizacionServiciosEjecucion());
        contentValues.put("transmitido", 0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
        String desFechaHora = simpleDateFormat.format(medicament.getFechaHora().getTime());
        contentValues.put("fecha_hora", desFechaHora);

    long result = MyDatabase.insert("medicaments", null, contentValues);

        // The "Registro de Medicamentos" sequence entry is written before the result is checked,
        // so it also follows a refused duplicate.
        this.insertSequence(new Sequence("Registro de Medicamentos"));
    MyDatabase.close();

    if(result == -1)
        return false;
    else
        return true;
    }

    /**
     * The parameter order is (id, transmitido), the reverse of the other update methods. The WHERE
     * clause uses id because medicaments has no _id column.
     */
    public void updateMedicamentsTransmitido(Long id, Integer transmitido) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("transmitido", transmitido);

        String ids = "id" + "=?";
        String[] selectionArgs = {id.toString()};
        db.update("medicaments", contentValues, ids, selectionArgs);
    }

    /**
     * Reads every supplies row, without date parsing or filtering, and closes the shared
     * connection afterwards.
     */
    public List<suppliesReader> getsupplies() {
        List<suppliesReader> supplies = new ArrayList<>();

        SQLiteDatabase MyDatabase = getReadableDatabase();

        Cursor results = MyDatabase.rawQuery("SELECT * FROM supplies", null);

        if (results.moveToFirst()) {
            do {
                int id;
                String date;
                int inputId;
                String name;

                int indexId = results.getColumnIndex("id");
                int indexDate = results.getColumnIndex("date");
                int indexinputId= results.getColumnIndex("inputId");
                int indexName = results.getColumnIndex("name");

                if(indexId > -1) {
                    id = results.getInt(indexId);
                    date = results.getString(indexDate);
                    inputId = results.getInt(indexinputId);
                    name = results.getString(indexName);
                    suppliesReader supplie = new suppliesReader(id, date, inputId, name);
                    supplies.add(supplie);
                }

            } while (results.moveToNext());
        }
        results.close();
        MyDatabase.close();

        return supplies;
    }

    /**
     * Stores one care plan with its signatory data and signature bytes, transmitted 0, then logs
     * "Plan Manejo". Returns false only when insert gives -1.
     */
    public Boolean insertPlan (NotaEnfermeriaPlans plan){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
        String desFechaHora = simpleDateFormat.format(plan.getFechaHora().getTime());
        contentValues.put("phandling", plan.getPhandling());
        contentValues.put("handling", plan.getHandling());
        contentValues.put("signatory", plan.getSignatory());
        contentValues.put("signatoryDoc", plan.getSignatoryDoc());
        contentValues.put("firm", plan.getFirm());
        contentValues.put("id_autorizaciones_servicios_ejecucion",
                plan.getIdAutorizacionServiciosEjecucion());
        contentValues.put("transmitido",0);
        contentValues.put("fecha_hora",desFechaHora);

        long result = db.insert("nota_enfermeria_plans", null, contentValues);

        // The sequence entry is added even when the plan insert failed.
        this.insertSequence(new Sequence("Plan Manejo"));
        if(result == -1)
            return false;
        else
            return true;
    }

    /**
     * Returns the plans of one authorization without a defined order. The first six columns go to
     * the constructor by position, and the parsed fecha_hora and the authorization id are set
     * afterwards.
     */
    public List<NotaEnfermeriaPlans> getPlans(Long idAutorizacionServiciosEjecucion){
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"_id","phandling","handling","signatory","signatoryDoc","firm",
                "id_autorizaciones_servicios_ejecucion", "fecha_hora"};

        Cursor cursor = db.query("nota_enfermeria_plans", cols, "id_autorizaciones_servicios_ejecucion = ?",
                new String[]{idAutorizacionServiciosEjecucion.toString()},
                null, null, null);

        NotaEnfermeriaPlans notaEnfermeriaPlans;
        List<NotaEnfermeriaPlans> lstPlans = new ArrayList<>();

        if(cursor != null){
            if (cursor.moveToFirst()) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);

                do {
                    notaEnfermeriaPlans = new NotaEnfermeriaPlans(cursor.getLong(0),
                            cursor.getString(1), cursor.getString(2),
                            cursor.getString(3), cursor.getString(4), cursor.getBlob(5));

                    String strFechaHora = cursor.getString(7);
                    // The Calendar is created before parsing, so on a parse failure it is
                    // discarded along with the row when continue skips it.
                    Calendar calendarFechaHora = Calendar.getInstance();
                    try{
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        calendarFechaHora.setTime(dateAux);
                    }
                    catch (Exception parseException){
                        continue;  // cannot parse: e.g. date not stored as expected
                    }

                    notaEnfermeriaPlans.setFechaHora(calendarFechaHora);
                    notaEnfermeriaPlans.setIdAutorizacionServiciosEjecucion(cursor.getLong(6));

                    lstPlans.add(notaEnfermeriaPlans);
                }
                while(cursor.moveToNext());
            }
        }

        return lstPlans;
    }

    /**
     * Sets transmitido on one plan by _id.
     */
    public void updateTransmitidoNotaEnfermeriaPlans(Integer transmitido, Long idNotaEnfermeriaPlans) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("transmitido", transmitido);

        String id = "_id" + "=?";
        String[] selectionArgs = {idNotaEnfermeriaPlans.toString()};
        db.update("nota_enfermeria_plans", contentValues, id, selectionArgs);
    }

    /**
     * Returns plans with the given flag, unordered, mapped exactly as in getPlans.
     */
    public List<NotaEnfermeriaPlans> getPlansByTransmitido(Integer transmitido){

        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"_id","phandling","handling","signatory","signatoryDoc","firm","id_autorizaciones_servicios_ejecucion", "fecha_hora"};

        Cursor cursor = db.query("nota_enfermeria_plans", cols, "transmitido = ?",
                new String[]{transmitido.toString()},
                null, null, null);

        NotaEnfermeriaPlans notaEnfermeriaPlans;
        List<NotaEnfermeriaPlans> lstPlans = new ArrayList<>();

        if(cursor != null){
            if (cursor.moveToFirst()) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);

                do {
                    notaEnfermeriaPlans = new NotaEnfermeriaPlans(cursor.getLong(0),
                            cursor.getString(1), cursor.getString(2),
                            cursor.getString(3), cursor.getString(4), cursor.getBlob(5));

                    String strFechaHora = cursor.getString(7);
                    Calendar calendarFechaHora = Calendar.getInstance();

                    try{
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        calendarFechaHora.setTime(dateAux);
                    }
                    catch (Exception parseException){
                        continue;
                    }

                    notaEnfermeriaPlans.setFechaHora(calendarFechaHora);
                    notaEnfermeriaPlans.setIdAutorizacionServiciosEjecucion(cursor.getLong(6));

                    lstPlans.add(notaEnfermeriaPlans);
                }
                while(cursor.moveToNext());
            }
        }

        return lstPlans;
    }

    /**
     * Stores one event with transmitido 0, writing the formatted time into the date column. No
     * sequence entry is written, and the return is false only when insert gives -1.
     */
    public Boolean insertEvent (NotaEnfermeriaEventos event){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
        String desFechaHora = simpleDateFormat.format(event.getFechaHora().getTime());

        contentValues.put("date", desFechaHora);
        contentValues.put("type", event.getType());
        contentValues.put("pending", event.getPending());
        contentValues.put("commentary", event.getCommmetary());
        contentValues.put("id_autorizaciones_servicios_ejecucion", event.getIdAutorizacionServiciosEjecucion());
        contentValues.put("transmitido", 0);

        if(db.insert("nota_enfermeria_eventos", null, contentValues) == -1)
            return false;
        else
            return true;
    }

    /**
     * Returns the events of one authorization, unordered. Each event's time is parsed first, and
     * rows whose date does not parse are skipped before the entity is built.
     */
    public List<NotaEnfermeriaEventos> getEvents(Long idAutorizacionServiciosEjecucion){
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"_id","date","type","pending","commentary","id_autorizaciones_servicios_ejecucion"};

        Cursor cursor = db.query("nota_enfermeria_eventos", cols, "id_autorizaciones_servicios_ejecucion = ?",
                new String[]{idAutorizacionServiciosEjecucion.toString()},
                null, null, null);

        List<NotaEnfermeriaEventos> lstEvents = new ArrayList<>();

        if(cursor != null){
            if (cursor.moveToFirst()) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
                do {
                    String strFechaHora = cursor.getString(1);
                    Calendar calendarFechaHora = Calendar.getInstance();
                    try{
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        calendarFechaHora.setTime(dateAux);
                    }
                    catch (Exception parseException){
                        continue;  // cannot parse: e.g. date not stored as expected
                    }

                    NotaEnfermeriaEventos notaEnfermeriaEventos = new NotaEnfermeriaEventos(cursor.getLong(0),
                            calendarFechaHora,
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4));
                    notaEnfermeriaEventos.setIdAutorizacionServiciosEjecucion(cursor.getLong(5));


                    lstEvents.add(notaEnfermeriaEventos);
                }
                while(cursor.moveToNext());
            }
        }

        return lstEvents;
    }

    /**
     * Sets transmitido on one event by _id.
     */
    public void updateTransmitidoEvents(Integer transmitido, Long idEvent) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("transmitido", transmitido);

        String id = "_id" + "=?";
        String[] selectionArgs = {idEvent.toString()};
        db.update("nota_enfermeria_eventos", contentValues, id, selectionArgs);
    }

    /**
     * Returns events with the given flag, unordered, with the same parsing and mapping as
     * getEvents.
     */
    public List<NotaEnfermeriaEventos> getEventsByTransmitido(Integer transmitido){
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"_id","date","type","pending","commentary","id_autorizaciones_servicios_ejecucion"};

        Cursor cursor = db.query("nota_enfermeria_eventos", cols, "transmitido = ?",
                new String[]{transmitido.toString()},
                null, null, null);

        List<NotaEnfermeriaEventos> lstEvents = new ArrayList<>();

        if(cursor != null){
            if (cursor.moveToFirst()) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
                do {
                    String strFechaHora = cursor.getString(1);
                    Calendar calendarFechaHora = Calendar.getInstance();
                    try{
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        calendarFechaHora.setTime(dateAux);
                    }
                    catch (Exception parseException){
                        continue;  // cannot parse: e.g. date not stored as expected
                    }

                    NotaEnfermeriaEventos notaEnfermeriaEventos = new NotaEnfermeriaEventos(cursor.getLong(0),
                            calendarFechaHora,
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4));
                    notaEnfermeriaEventos.setIdAutorizacionServiciosEjecucion(cursor.getLong(5));


                    lstEvents.add(notaEnfermeriaEventos);
                }
                while(cursor.moveToNext());
            }
        }

        return lstEvents;
    }

    /**
     * Reads every careful row and turns it into a cuidadorReader, skipping rows whose date does
     * not parse. The connection is closed at the end.
     */
    public List<cuidadorReader> getCareful() {
        List<cuidadorReader> careful = new ArrayList<>();

        SQLiteDatabase MyDatabase = getReadableDatabase();

        Cursor results = MyDatabase.rawQuery("Select * FROM careful", null);

        if (results.moveToFirst()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
            do {
                Long id;
                String date;
                String activity;

                // careful has only id, date and activity; its rows carry no authorization id.
                int indexId = results.getColumnIndex("id");
                int indexDate = results.getColumnIndex("date");
                int indexActivity = results.getColumnIndex("activity");


                if(indexId > -1){
                    Calendar calendarFechaHora;
                    id = results.getLong(indexId);
                    date = results.getString(indexDate);
                    activity = results.getString(indexActivity);

                    try {
                        Date dateAux = simpleDateFormat.parse(date);
                        calendarFechaHora = Calendar.getInstance();
                        calendarFechaHora.setTime(dateAux);
                    }
                    catch (Exception e) {
                        continue;  // cannot parse: e.g. date not stored as expected
                    }
                    // The fourth constructor argument is passed as null for every row.
                    cuidadorReader cuidado = new cuidadorReader(id, calendarFechaHora, activity, null);
                    careful.add(cuidado);
                }
            } while (results.moveToNext());
        }
        results.close();
        MyDatabase.close();

        return careful;
    }

    /**
     * Returns the nursing-care rows of one authorization in _id order, then closes the cursor.
     * Rows whose fecha_hora does not parse are left out.
     */
    public List<NotaEnfermeriaCuidadoEnfermeria> getLstNotaEnfermeriaCuidadoEnfermeriaByIdAutorizacionServiciosEjecucion(Long idAutorizacionServiciosEjecuccion){
        List<NotaEnfermeriaCuidadoEnfermeria> lstNotaEnfermeriaCuidadoEnfermerias = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"transmitido","fecha_hora","ref_item","activiedad_realizada","id_autorizaciones_servicios_ejecucion", "_id"};

        Cursor cursor = db.query("nota_enfermeria_cuidado_enfermeria", cols,"id_autorizaciones_servicios_ejecucion = ?",new String[]{idAutorizacionServiciosEjecuccion.toString()}, null, null, "_id");

        NotaEnfermeriaCuidadoEnfermeria notaEnfermeriaCuidadoEnfermeria;

        if(cursor != null){
            if (cursor.moveToFirst()) {
                do {
                    notaEnfermeriaCuidadoEnfermeria = new NotaEnfermeriaCuidadoEnfermeria();
                    notaEnfermeriaCuidadoEnfermeria.setTransmitido(cursor.getInt(0));

                    String strFechaHora = cursor.getString(1);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
                    try{
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        Calendar calendarFechaHora = Calendar.getInstance();
                        calendarFechaHora.setTime(dateAux);
                        notaEnfermeriaCuidadoEnfermeria.setFechaHora(calendarFechaHora);
                    }
                    catch(Exception parseException){
                        continue;  // cannot parse: e.g. date not stored as expected
                    }

                    notaEnfermeriaCuidadoEnfermeria.setRefItem(cursor.getString(2));
                    notaEnfermeriaCuidadoEnfermeria.setActividadRealizada(cursor.getString(3));
                    notaEnfermeriaCuidadoEnfermeria.setIdAutorizacionServiciosEjecucion(cursor.getLong(4));
                    notaEnfermeriaCuidadoEnfermeria.setId(cursor.getLong(5));
                    lstNotaEnfermeriaCuidadoEnfermerias.add(notaEnfermeriaCuidadoEnfermeria);
                }
                while (cursor.moveToNext());
            }

            cursor.close();
        }

        return lstNotaEnfermeriaCuidadoEnfermerias;
    }

    /**
     * Returns nursing-care rows with the given flag in _id order. transmitido is selected twice,
     * at indexes 0 and 6, and both reads set the same value.
     */
    public List<NotaEnfermeriaCuidadoEnfermeria> getLstNotaEnfermeriaCuidadoEnfermeriaByTransmitido(Integer transmitido){
        List<NotaEnfermeriaCuidadoEnfermeria> lstNotaEnfermeriaCuidadoEnfermerias = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"transmitido","fecha_hora","ref_item","activiedad_realizada","id_autorizaciones_servicios_ejecucion", "_id", "transmitido"};

        Cursor cursor = db.query("nota_enfermeria_cuidado_enfermeria", cols,"transmitido = ?",new String[]{transmitido.toString()}, null, null, "_id");

        NotaEnfermeriaCuidadoEnfermeria notaEnfermeriaCuidadoEnfermeria;

        if(cursor != null){
            if (cursor.moveToFirst()) {
                do {
                    notaEnfermeriaCuidadoEnfermeria = new NotaEnfermeriaCuidadoEnfermeria();
                    notaEnfermeriaCuidadoEnfermeria.setTransmitido(cursor.getInt(0));

                    String strFechaHora = cursor.getString(1);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
                    try{
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        Calendar calendarFechaHora = Calendar.getInstance();
                        calendarFechaHora.setTime(dateAux);
                        notaEnfermeriaCuidadoEnfermeria.setFechaHora(calendarFechaHora);
                    }
                    catch(Exception parseException){
                        continue;  // cannot parse: e.g. date not stored as expected
                    }

                    notaEnfermeriaCuidadoEnfermeria.setRefItem(cursor.getString(2));
                    notaEnfermeriaCuidadoEnfermeria.setActividadRealizada(cursor.getString(3));
                    notaEnfermeriaCuidadoEnfermeria.setIdAutorizacionServiciosEjecucion(cursor.getLong(4));
                    notaEnfermeriaCuidadoEnfermeria.setId(cursor.getLong(5));
                    notaEnfermeriaCuidadoEnfermeria.setTransmitido(cursor.getInt(6));
                    lstNotaEnfermeriaCuidadoEnfermerias.add(notaEnfermeriaCuidadoEnfermeria);
                }
                while (cursor.moveToNext());
            }
            cursor.close();
        }
        return lstNotaEnfermeriaCuidadoEnfermerias;
    }

    /**
     * Sets transmitido on one nursing-care row by _id.
     */
    public void updateTransmitidoNotaEnfermeriaCuidadoEnfermeria(Integer transmitido, Long idNotaEnfermeriaCuidadoEnfermeria) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("transmitido", transmitido);

        String id = "_id" + "=?";
        String[] selectionArgs = {idNotaEnfermeriaCuidadoEnfermeria.toString()};
        db.update("nota_enfermeria_cuidado_enfermeria", contentValues, id, selectionArgs);
    }

    /**
     * Stores one nursing-care row with transmitido 0 and logs "Cuidado Enfermeria". ContentValues
     * keeps one value per key, so the second fecha_hora put only rewrites the same string.
     */
    public void insertNotaEnfermeriaCuidadoEnfermeria(NotaEnfermeriaCuidadoEnfermeria notaEnfermeriaCuidadoEnfermeria){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
        String desFechaHora = simpleDateFormat.format(notaEnfermeriaCuidadoEnfermeria.getFechaHora().getTime());
        contentValues.put("fecha_hora", desFechaHora);
        contentValues.put("ref_item", notaEnfermeriaCuidadoEnfermeria.getRefItem());
        contentValues.put("activiedad_realizada", notaEnfermeriaCuidadoEnfermeria.getActividadRealizada());
        contentValues.put("fecha_hora", desFechaHora);
        contentValues.put("transmitido", 0);
        contentValues.put("id_autorizaciones_servicios_ejecucion", notaEnfermeriaCuidadoEnfermeria.getIdAutorizacionServiciosEjecucion());

        db.insert("nota_enfermeria_cuidado_enfermeria", null, contentValues);
        this.insertSequence(new Sequence("Cuidado Enfermeria"));
    }

    /**
     * Returns the active-pause records of one authorization in _id order. The declared throws
     * clause lets callers receive exceptions such as an invalid column, while date parse failures
     * only skip the affected row.
     */
    public List<NotaEnfermeriaPausaActiva> getLstNotaEnfermeriaPausaActivaByIdAutorizacionServiciosEjecucion(Long idAutorizacionServiciosEjecucion) throws Exception {
        List<NotaEnfermeriaPausaActiva> lstNotaEnfermeriaPausaActivas = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"transmitido","fecha_hora","tipo_funcionario","id_autorizaciones_servicios_ejecucion","observacion", "id_usuario", "_id", "descripcion_turno", "nombre_funcionario"};

        Cursor cursor = db.query("nota_enfermeria_pausa_activa", cols,"id_autorizaciones_servicios_ejecucion = ?",new String[]{idAutorizacionServiciosEjecucion.toString()}, null, null, "_id");

        NotaEnfermeriaPausaActiva notaEnfermeriaPausaActiva;

        if(cursor != null){
            if (cursor.moveToFirst()) {
                do {
                    notaEnfermeriaPausaActiva = new NotaEnfermeriaPausaActiva();
                    notaEnfermeriaPausaActiva.setTransmitido(cursor.getInt(0));

                    String strFechaHora = cursor.getString(1);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
                    try{
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        Calendar calendarFechaHora = Calendar.getInstance();
                        calendarFechaHora.setTime(dateAux);
                        notaEnfermeriaPausaActiva.setFechaHora(calendarFechaHora);
                    }
                    catch(Exception parseException){
                        continue;  // cannot parse: e.g. date not stored as expected
                    }

                    notaEnfermeriaPausaActiva.setTipoFuncionario(cursor.getInt(2));
                    notaEnfermeriaPausaActiva.setIdAutorizacionServiciosEjecucion(cursor.getLong(3));

                    notaEnfermeriaPausaActiva.setObservacion(cursor.getString(4));
                    notaEnfermeriaPausaActiva.setIdUsuario(cursor.getLong(5));
                    notaEnfermeriaPausaActiva.setId(cursor.getLong(6));
                    notaEnfermeriaPausaActiva.setDescripcionTurno(cursor.getString(7));
                    notaEnfermeriaPausaActiva.setNombreFuncionario(cursor.getString(8));

                    lstNotaEnfermeriaPausaActivas.add(notaEnfermeriaPausaActiva);
                }
                while (cursor.moveToNext());
            }

            cursor.close();
        }

        return lstNotaEnfermeriaPausaActivas;
    }

    /**
     * Returns active-pause records with the given flag in _id order, with the same nine-column
     * mapping as the authorization lookup.
     */
    public List<NotaEnfermeriaPausaActiva> getLstNotaEnfermeriaPausaActivaByTransmitido(Integer transmitido) throws Exception {
        List<NotaEnfermeriaPausaActiva> lstNotaEnfermeriaPausaActivas = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"transmitido","fecha_hora","tipo_funcionario","id_autorizaciones_servicios_ejecucion","observacion", "id_usuario", "_id", "descripcion_turno", "nombre_funcionario"};

        Cursor cursor = db.query("nota_enfermeria_pausa_activa", cols,"transmitido = ?",new String[]{transmitido.toString()}, null, null, "_id");

        NotaEnfermeriaPausaActiva notaEnfermeriaPausaActiva;

        if(cursor != null){
            if (cursor.moveToFirst()) {
                do {
                    notaEnfermeriaPausaActiva = new NotaEnfermeriaPausaActiva();
                    notaEnfermeriaPausaActiva.setTransmitido(cursor.getInt(0));

                    String strFechaHora = cursor.getString(1);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
                    try{
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        Calendar calendarFechaHora = Calendar.getInstance();
                        calendarFechaHora.setTime(dateAux);
                        notaEnfermeriaPausaActiva.setFechaHora(calendarFechaHora);
                    }
                    catch(Exception parseException){
                        continue;  // cannot parse: e.g. date not stored as expected
                    }

                    notaEnfermeriaPausaActiva.setTipoFuncionario(cursor.getInt(2));
                    notaEnfermeriaPausaActiva.setIdAutorizacionServiciosEjecucion(cursor.getLong(3));


                    notaEnfermeriaPausaActiva.setObservacion(cursor.getString(4));
                    notaEnfermeriaPausaActiva.setIdUsuario(cursor.getLong(5));
                    notaEnfermeriaPausaActiva.setId(cursor.getLong(6));
                    notaEnfermeriaPausaActiva.setDescripcionTurno(cursor.getString(7));
                    notaEnfermeriaPausaActiva.setNombreFuncionario(cursor.getString(8));

                    lstNotaEnfermeriaPausaActivas.add(notaEnfermeriaPausaActiva);
                }
                while (cursor.moveToNext());
            }

            cursor.close();
        }

        return lstNotaEnfermeriaPausaActivas;
    }

    /**
     * Sets transmitido on one active-pause record by _id.
     */
    public void updateTransmitidoNotaEnfermeriaPausaActiva(Integer transmitido, Long idNotaEnfermeriaPausaActiva) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("transmitido", transmitido);

        String id = "_id" + "=?";
        String[] selectionArgs = {idNotaEnfermeriaPausaActiva.toString()};
        db.update("nota_enfermeria_pausa_activa", contentValues, id, selectionArgs);
    }

    /**
     * Stores one active-pause record with transmitido 0 and logs "Pausa Activa". A null
     * getFechaHora throws NullPointerException before anything is written.
     */
    public void insertNotaEnfermeriaPausaActiva(NotaEnfermeriaPausaActiva notaEnfermeriaPausaActiva) throws Exception {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
        String desFechaHora = simpleDateFormat.format(notaEnfermeriaPausaActiva.getFechaHora().getTime());
        contentValues.put("fecha_hora", desFechaHora);
        contentValues.put("observacion", notaEnfermeriaPausaActiva.getObservacion());
        contentValues.put("id_autorizaciones_servicios_ejecucion", notaEnfermeriaPausaActiva.getIdAutorizacionServiciosEjecucion());
        contentValues.put("transmitido", 0);
        contentValues.put("id_usuario", notaEnfermeriaPausaActiva.getIdUsuario());
        contentValues.put("tipo_funcionario", notaEnfermeriaPausaActiva.getTipoFuncionario());
        contentValues.put("descripcion_turno", notaEnfermeriaPausaActiva.getDescripcionTurno());
        contentValues.put("nombre_funcionario", notaEnfermeriaPausaActiva.getNombreFuncionario());

        db.insert("nota_enfermeria_pausa_activa", null, contentValues);

        this.insertSequence(new Sequence("Pausa Activa"));
    }

    /**
     * Returns receipt-handover rows with the given flag in _id order, skipping rows with an
     * unparsable fecha_hora, and closes the cursor.
     */
    public List<NotaEnfermeriaCuidadorRecibo> getNotaEnfermeriaCuidadorRecviboByTransmitido (Integer transmitido) throws Exception {
        List<NotaEnfermeriaCuidadorRecibo> lstNotaEnfermeriaCuidadorRecibo = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"transmitido", "fecha_hora", "descripcion", "id_autorizaciones_servicios_ejecucion", "_id", "estado_paciente"};

        Cursor cursor = db.query("nota_enfermeria_cuidador_recibo", cols, "transmitido = ?", new String[]{transmitido.toString()}, null, null, "_id");

        NotaEnfermeriaCuidadorRecibo notaEnfermeriaCuidadorRecibo;

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    notaEnfermeriaCuidadorRecibo = new NotaEnfermeriaCuidadorRecibo();
                    notaEnfermeriaCuidadorRecibo.setTransmitido(cursor.getInt(0));

                    String strFechaHora = cursor.getString(1);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
                    try {
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        Calendar calendarFechaHora = Calendar.getInstance();
                        calendarFechaHora.setTime(dateAux);
                        notaEnfermeriaCuidadorRecibo.setFechaHora(calendarFechaHora);
                    } catch (Exception parseException) {
                        continue;  // cannot parse: e.g. date not stored as expected
                    }

                    notaEnfermeriaCuidadorRecibo.setDescripcion(cursor.getString(2));
                    notaEnfermeriaCuidadorRecibo.setIdAutorizacionServiciosEjecucion(cursor.getLong(3));
                    notaEnfermeriaCuidadorRecibo.setId(cursor.getLong(4));
                    notaEnfermeriaCuidadorRecibo.setEstadoPaciente(cursor.getString(5));
                    lstNotaEnfermeriaCuidadorRecibo.add(notaEnfermeriaCuidadorRecibo);
                } while (cursor.moveToNext());
            }

            cursor.close();
        }

        return lstNotaEnfermeriaCuidadorRecibo;
    }

    /**
     * Sets transmitido on one receipt-handover row by _id.
     */
    public void updateTransmitidoNotaEnfermeriaCuidadorRecibo(Integer transmitido, Long idNotaEnfermeriaCuidadorRecibo) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("transmitido", transmitido);

        String id = "_id" + "=?";
        String[] selectionArgs = {idNotaEnfermeriaCuidadorRecibo.toString()};
        db.update("nota_enfermeria_cuidador_recibo", contentValues, id, selectionArgs);
    }

    /**
     * Returns delivery-handover rows with the given flag in _id order, with the same mapping as
     * the receipt reader.
     */
    public List<NotaEnfermeriaCuidadorEntrega> getNotaEnfermeriaCuidadorEntregaByTransmitido(Integer transmitido) throws Exception {
        List<NotaEnfermeriaCuidadorEntrega> lstNotaEnfermeriaCuidadorEntregas = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"transmitido", "fecha_hora", "descripcion", "id_autorizaciones_servicios_ejecucion", "_id", "estado_paciente"};

        Cursor cursor = db.query("nota_enfermeria_cuidador_entrega", cols, "transmitido = ?", new String[]{transmitido.toString()}, null, null, "_id");

        NotaEnfermeriaCuidadorEntrega notaEnfermeriaCuidadorEntrega;

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    notaEnfermeriaCuidadorEntrega = new NotaEnfermeriaCuidadorEntrega();
                    notaEnfermeriaCuidadorEntrega.setTransmitido(cursor.getInt(0));

                    String strFechaHora = cursor.getString(1);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
                    try {
                        Date dateAux = simpleDateFormat.parse(strFechaHora);
                        Calendar calendarFechaHora = Calendar.getInstance();
                        calendarFechaHora.setTime(dateAux);
                        notaEnfermeriaCuidadorEntrega.setFechaHora(calendarFechaHora);
                    } catch (Exception parseException) {
                        continue;  // cannot parse: e.g. date not stored as expected
                    }

                    notaEnfermeriaCuidadorEntrega.setDescripcion(cursor.getString(2));
                    notaEnfermeriaCuidadorEntrega.setIdAutorizacionServiciosEjecucion(cursor.getLong(3));
                    notaEnfermeriaCuidadorEntrega.setId(cursor.getLong(4));
                    notaEnfermeriaCuidadorEntrega.setEstadoPaciente(cursor.getString(5));
                    lstNotaEnfermeriaCuidadorEntregas.add(notaEnfermeriaCuidadorEntrega);
                } while (cursor.moveToNext());
            }

            cursor.close();
        }

        return lstNotaEnfermeriaCuidadorEntregas;
    }

    /**
     * Sets transmitido on one delivery-handover row by _id.
     */
    public void updateTransmitidoNotaEnfermeriaCuidadorEntrega(Integer transmitido, Long idNotaEnfermeriaCuidadorEntrega) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("transmitido", transmitido);

        String id = "_id" + "=?";
        String[] selectionArgs = {idNotaEnfermeriaCuidadorEntrega.toString()};
        db.update("nota_enfermeria_cuidador_entrega", contentValues, id, selectionArgs);
    }

    /**
     * Stores one delivery handover with transmitido 0 and logs "Cuidador Entrega". The insert
     * result is not checked or returned.
     */
    public void insertNotaEnfermeriaCuidadorEntrega(NotaEnfermeriaCuidadorEntrega notaEnfermeriaCuidadorEntrega) throws Exception {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
        String desFechaHora = simpleDateFormat.format(notaEnfermeriaCuidadorEntrega.getFechaHora().getTime());
        contentValues.put("fecha_hora", desFechaHora);
        contentValues.put("descripcion", notaEnfermeriaCuidadorEntrega.getDescripcion());
        contentValues.put("id_autorizaciones_servicios_ejecucion", notaEnfermeriaCuidadorEntrega.getIdAutorizacionServiciosEjecucion());
        contentValues.put("transmitido", 0);
        contentValues.put("estado_paciente", notaEnfermeriaCuidadorEntrega.getEstadoPaciente());

        db.insert("nota_enfermeria_cuidador_entrega", null, contentValues);

        this.insertSequence(new Sequence("Cuidador Entrega"));
    }

    /**
     * Runs the delivery-handover lookup on a new single-thread executor and returns at once. The
     * result arrives later through callback.onGetNota, on that background thread, so a callback
     * that updates the UI has to switch threads itself.
     */
    public void getNotaEnfermeriaCuidadorEntregaByIdAutorizacionServiciosEjecucion(Long idAutorizacionServiciosEjecucion, getNotaEnfermeriaCuidadorEntregaByIdAutorizacionServiciosEjecucionCallback callback) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            List<NotaEnfermeriaCuidadorEntrega> lstNotaEnfermeriaCuidadorEntregas = new ArrayList<>();
            SQLiteDatabase db = this.getReadableDatabase();
            String[] cols = {"transmitido", "fecha_hora", "descripcion", "id_autorizaciones_servicios_ejecucion", "_id", "estado_paciente"};

            // A null id throws NullPointerException inside the task. The exception does not reach
            // the caller, and the callback is then never invoked.
            Cursor cursor = db.query("nota_enfermeria_cuidador_entrega", cols, "id_autorizaciones_servicios_ejecucion = ?", new String[]{idAutorizacionServiciosEjecucion.toString()}, null, null, "_id");

            NotaEnfermeriaCuidadorEntrega notaEnfermeriaCuidadorEntrega;

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        notaEnfermeriaCuidadorEntrega = new NotaEnfermeriaCuidadorEntrega();
                        notaEnfermeriaCuidadorEntrega.setTransmitido(cursor.getInt(0));

                        String strFechaHora = cursor.getString(1);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
                        try {
                            Date dateAux = simpleDateFormat.parse(strFechaHora);
                            Calendar calendarFechaHora = Calendar.getInstance();
                            calendarFechaHora.setTime(dateAux);
                            notaEnfermeriaCuidadorEntrega.setFechaHora(calendarFechaHora);
                        } catch (Exception parseException) {
                            continue;  // cannot parse: e.g. date not stored as expected
                        }

                        notaEnfermeriaCuidadorEntrega.setDescripcion(cursor.getString(2));
                        notaEnfermeriaCuidadorEntrega.setIdAutorizacionServiciosEjecucion(cursor.getLong(3));
                        notaEnfermeriaCuidadorEntrega.setId(cursor.getLong(4));
                        notaEnfermeriaCuidadorEntrega.setEstadoPaciente(cursor.getString(5));
                        lstNotaEnfermeriaCuidadorEntregas.add(notaEnfermeriaCuidadorEntrega);
                    } while (cursor.moveToNext());
                }

                cursor.close();
            }
            // Called once with the full list, which is empty when the authorization has no
            // delivery rows.
            callback.onGetNota(lstNotaEnfermeriaCuidadorEntregas);
        });
        // shutdown lets the task already submitted run to completion and stops the executor from
        // accepting more. The thread ends after the lookup.
        executor.shutdown();
    }

    /**
     * Background version of the receipt-handover lookup for one authorization. It works like the
     * delivery lookup above, but reports through onNotaEnfermeriaObtenida on the executor thread.
     */
    public void getNotaEnfermeriaCuidadorReciboByIdAutorizacionServiciosEjecucion(Long idAutorizacionServiciosEjecucion, getNotaEnfermeriaCuidadorReciboByIdAutorizacionServiciosEjecucionCallback callback) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            List<NotaEnfermeriaCuidadorRecibo> lstNotaEnfermeriaCuidadorRecibos = new ArrayList<>();
            SQLiteDatabase db = this.getReadableDatabase();
            String[] cols = {"transmitido", "fecha_hora", "descripcion", "id_autorizaciones_servicios_ejecucion", "_id", "estado_paciente"};

            Cursor cursor = db.query("nota_enfermeria_cuidador_recibo", cols, "id_autorizaciones_servicios_ejecucion = ?", new String[]{idAutorizacionServiciosEjecucion.toString()}, null, null, "_id");

            NotaEnfermeriaCuidadorRecibo notaEnfermeriaCuidadorRecibo;

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        notaEnfermeriaCuidadorRecibo = new NotaEnfermeriaCuidadorRecibo();
                        notaEnfermeriaCuidadorRecibo.setTransmitido(cursor.getInt(0));

                        String strFechaHora = cursor.getString(1);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
                        try {
                            Date dateAux = simpleDateFormat.parse(strFechaHora);
                            Calendar calendarFechaHora = Calendar.getInstance();
                            calendarFechaHora.setTime(dateAux);
                            notaEnfermeriaCuidadorRecibo.setFechaHora(calendarFechaHora);
                        } catch (Exception parseException) {
                            continue;  // cannot parse: e.g. date not stored as expected
                        }

                        notaEnfermeriaCuidadorRecibo.setDescripcion(cursor.getString(2));
                        notaEnfermeriaCuidadorRecibo.setIdAutorizacionServiciosEjecucion(cursor.getLong(3));
                        notaEnfermeriaCuidadorRecibo.setId(cursor.getLong(4));
                        notaEnfermeriaCuidadorRecibo.setEstadoPaciente(cursor.getString(5));
                        lstNotaEnfermeriaCuidadorRecibos.add(notaEnfermeriaCuidadorRecibo);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            // Receives every parsed receipt row in _id order, or an empty list.
            callback.onNotaEnfermeriaObtenida(lstNotaEnfermeriaCuidadorRecibos);
        });
        executor.shutdown();
    }

    /**
     * Inserts one receipt handover on a one-off background thread, logs "Cuidador Recibo", then
     * calls onInsert. The callback runs whether or not insert returned -1, but it is skipped if an
     * exception is thrown inside the task.
     */
    public void insertNotaEnfermeriaCuidadorRecibo(NotaEnfermeriaCuidadorRecibo notaEnfermeriaCuidadorRecibo, insertNotaEnfermeriaCuidadorReciboCallback callback) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues contentValues = new ContentValues();

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA);
            String desFechaHora = simpleDateFormat.format(notaEnfermeriaCuidadorRecibo.getFechaHora().getTime());
            contentValues.put("fecha_hora", desFechaHora);
            contentValues.put("descripcion", notaEnfermeriaCuidadorRecibo.getDescripcion());
            contentValues.put("id_autorizaciones_servicios_ejecucion", notaEnfermeriaCuidadorRecibo.getIdAutorizacionServiciosEjecucion());
            contentValues.put("transmitido", 0);
            contentValues.put("estado_paciente", notaEnfermeriaCuidadorRecibo.getEstadoPaciente());

            db.insert("nota_enfermeria_cuidador_recibo", null, contentValues);

            this.insertSequence(new Sequence("Cuidador Recibo"));
            // Runs on the executor thread after the sequence row is written.
            callback.onInsert();
        });
        executor.shutdown();
    }

    /**
     * Appends a new row holding modal.abierto. Earlier rows are never updated or removed here, so
     * the table grows by one row per call.
     */
    public Boolean insertStatusModalAbierto(ModalEntregoPaciente modal){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("abierto", modal.abierto);
        if(db.insert("entregoPaciente", null, contentValues) == -1)
            return false;
        else
            return true;
    }

    /**
     * Returns a new ModalEntregoPaciente whose abierto is the value of the last row the loop
     * reads. With an empty table, abierto keeps whatever the entity's constructor set.
     */
    public ModalEntregoPaciente isModalAbierto() {
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"_id", "abierto"};

        Cursor cursor = db.query("entregoPaciente", cols, null, null , null, null, null);

        ModalEntregoPaciente modal = new ModalEntregoPaciente();
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    modal.abierto = cursor.getString(1);
                } while (cursor.moveToNext());
            }
        }

        return modal;
    }

    /**
     * Adds one sequence row with only table_name set. The date column is filled by its
     * CURRENT_TIMESTAMP default, and the return is false only when insert gives -1.
     */
    public Boolean insertSequence(Sequence sequence){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("table_name", sequence.getTable());

        if(db.insert("sequence", null, contentValues) == -1)
            return false;
        else
            return true;
    }

    /**
     * Returns every sequence row as (id, label, date). No ORDER BY is given, so the list order is
     * not guaranteed.
     */
    public List<Sequence> getSequences() {
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"_id", "table_name", "date"};

        Cursor cursor = db.query("sequence", cols, null, null , null, null, null);

        Sequence sequence;

        List<Sequence> lst = new ArrayList<>();
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    sequence = new Sequence(cursor.getLong(0), cursor.getString(1), cursor.getString(2));

                    lst.add(sequence);
                } while (cursor.moveToNext());
            }
        }

        return lst;
    }

    /**
     * Two entries written within the same second share one date string. In that case ORDER BY date
     * DESC leaves their relative order open, and either label may be returned.
     */
    public String getLastInsertedTableName() {
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"_id", "table_name", "date"};

        // Ordenar por fecha de forma descendente y obtener solo el primer resultado
        String orderBy = "date DESC";
        String limit = "1";

        // Consultar la información de la secuencia con la fecha más reciente
        Cursor cursor = db.query("sequence", cols, null, null, null, null, orderBy, limit);

        // Remains null when the sequence table is empty.
        String lastInsertedTableName = null;

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Obtener el nombre de la tabla de la primera fila del cursor
                lastInsertedTableName = cursor.getString(1);
            }
            cursor.close(); // Cerrar el cursor después de usarlo
        }

        return lastInsertedTableName;
    }

    /**
     * Appends one patient row and returns false only when insert gives -1. Existing rows are kept,
     * so callers that want a single patient must clear the table first with deletePatient or
     * deleteMainData.
     */
    public Boolean savePatient(NotaEnfermeriaPatient notaEnfermeriaPatient){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("identify", notaEnfermeriaPatient.getIdentify());
        contentValues.put("name", notaEnfermeriaPatient.getName());
        contentValues.put("date_birth", notaEnfermeriaPatient.getDate_birth());
        contentValues.put("eps", notaEnfermeriaPatient.getEps());
        contentValues.put("phone", notaEnfermeriaPatient.getPhone());
        contentValues.put("authorization_id", notaEnfermeriaPatient.getAuthorization_id());
        contentValues.put("id_paciente", notaEnfermeriaPatient.getIdPaciente());

        if(db.insert("main_patient", null, contentValues) == -1)
            return false;
        else
            return true;
    }

    /**
     * Builds a list of every patient row but returns only its first element, in the order the
     * unordered query yields. Returns null when the table is empty.
     */
    public NotaEnfermeriaPatient getPatient() {
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"_id", "identify", "name", "date_birth", "eps", "phone", "authorization_id", "id_paciente"};

        Cursor cursor = db.query("main_patient", cols, null, null , null, null, null);

        NotaEnfermeriaPatient notaEnfermeriaPatient;
        List<NotaEnfermeriaPatient> notaEnfermeriaPatients = new ArrayList<>();

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    notaEnfermeriaPatient = new NotaEnfermeriaPatient(cursor.getLong(0),
                                                                  cursor.getString(1),
                                                                  cursor.getString(2),
                                                                  cursor.getString(3),
                                                                  cursor.getString(4),
                                                                  cursor.getString(5),
                                                                  cursor.getString(6));
                    // id_paciente is read with getInt, so the entity receives a 32-bit value.
                    notaEnfermeriaPatient.setIdPaciente(cursor.getInt(7));
                    notaEnfermeriaPatients.add(notaEnfermeriaPatient);
                } while (cursor.moveToNext());
            }
        }

        if(notaEnfermeriaPatients.isEmpty())
            return null;
        else
            return notaEnfermeriaPatients.get(0);
    }

    /**
     * Removes every patient row. The table uses AUTOINCREMENT, so new rows continue after the
     * highest _id ever used.
     */
    public void deletePatient() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("main_patient", null, null);
    }

    /**
     * Stores one main-data row with transmitido 0, copying the public modal field as it is.
     * Returns false only when insert gives -1.
     */
    public Boolean saveMainData(NotaEnfermeriaMainData notaEnfermeriaMainData){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("document", notaEnfermeriaMainData.getDocument());
        contentValues.put("shift", notaEnfermeriaMainData.getShift());
        contentValues.put("transmitido", 0);
        contentValues.put("id_autorizaciones_servicios_ejecucion", notaEnfermeriaMainData.getIdAutorizacionServiciosEjecucion());
        contentValues.put("modal", notaEnfermeriaMainData.modal);
        contentValues.put("periodo_turno", notaEnfermeriaMainData.getPeriodoTurno());

        if(db.insert("main_data", null, contentValues) == -1)
            return false;
        else
            return true;
    }

    /**
     * Queues the flag update on a one-off background thread and returns before it runs. Nothing
     * reports completion, so a read made right after this call may still see the old value.
     */
    public void updateTransmitidoNotaEnfermeriaMainData(Integer transmitido, Long idNotaEnfermeriaMainData) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues contentValues = new ContentValues();
            contentValues.put("transmitido", transmitido);

            String id = "_id" + "=?";
            String[] selectionArgs = {idNotaEnfermeriaMainData.toString()};
            db.update("main_data", contentValues, id, selectionArgs);
        });
        executor.shutdown();
    }

    /**
     * On a background thread, reads the first main-data row, writes it back with the same values
     * plus modal "si" and transmitido 0, then reports through the callback. With no main-data row,
     * getMainData throws inside the task and the callback is not called.
     */
    public void actualizarMainData(actualizarMainDataCallback callback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            NotaEnfermeriaMainData notaEnfermeriaMainData = getMainData();

            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues contentValues = new ContentValues();

            contentValues.put("document", notaEnfermeriaMainData.getDocument());
            contentValues.put("shift", notaEnfermeriaMainData.getShift());
            contentValues.put("transmitido", 0);
            contentValues.put("id_autorizaciones_servicios_ejecucion", notaEnfermeriaMainData.getIdAutorizacionServiciosEjecucion());

            contentValues.put("periodo_turno", notaEnfermeriaMainData.getPeriodoTurno());
            contentValues.put("modal", "si");

            String id = "_id" + " = ?";
            String[] selectionArgs = {String.valueOf(notaEnfermeriaMainData.getId())};

            int rows = db.update("main_data", contentValues, id, selectionArgs);
            // Passes true when the update did not change exactly one row. Updating the single
            // matching row gives rows = 1 and passes false.
            callback.onUpdate(rows != 1);
        });
        executor.shutdown();
    }

    /**
     * Returns the first main-data row the unordered query yields. On an empty table, get(0) throws
     * IndexOutOfBoundsException; existsMainData reports whether any row is present.
     */
    public NotaEnfermeriaMainData getMainData() {
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"_id", "document", "shift", "transmitido", "id_autorizaciones_servicios_ejecucion", "modal", "periodo_turno"};

        Cursor cursor = db.query("main_data", cols, null, null , null, null, null);

        NotaEnfermeriaMainData notaEnfermeriaMainData;

        List<NotaEnfermeriaMainData> lstNotaEnfermeriaMainData = new ArrayList<>();

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    notaEnfermeriaMainData = new NotaEnfermeriaMainData(cursor.getLong(0), cursor.getString(1), cursor.getString(2));
                    notaEnfermeriaMainData.modal = cursor.getString(5);
                    notaEnfermeriaMainData.setTransmitido(cursor.getInt(3));
                    notaEnfermeriaMainData.setIdAutorizacionServiciosEjecucion(cursor.getLong(4));
                    notaEnfermeriaMainData.setPeriodoTurno(cursor.getString(6));
                    lstNotaEnfermeriaMainData.add(notaEnfermeriaMainData);
                } while (cursor.moveToNext());
            }
        }
        
        return lstNotaEnfermeriaMainData.get(0);
    }

    /**
     * Returns main-data rows with the given flag. modal is not selected here, so these entities
     * leave it unset.
     */
    public List<NotaEnfermeriaMainData> getNotaEnfermeriaMainDataByTransmitido(Integer transmitido) {
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"_id", "document", "shift", "transmitido", "id_autorizaciones_servicios_ejecucion", "periodo_turno"};

        Cursor cursor = db.query("main_data", cols, "transmitido = ?", new String[]{transmitido.toString()}, null, null, null);

        NotaEnfermeriaMainData notaEnfermeriaMainData;
        List<NotaEnfermeriaMainData> lstNotaEnfermeriaMainData = new ArrayList<>();

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    notaEnfermeriaMainData = new NotaEnfermeriaMainData(cursor.getLong(0), cursor.getString(1), cursor.getString(2));
                    notaEnfermeriaMainData.setTransmitido(cursor.getInt(3));
                    notaEnfermeriaMainData.setIdAutorizacionServiciosEjecucion(cursor.getLong(4));
                    notaEnfermeriaMainData.setPeriodoTurno(cursor.getString(5));
                    lstNotaEnfermeriaMainData.add(notaEnfermeriaMainData);
                } while (cursor.moveToNext());
            }
        }

        return lstNotaEnfermeriaMainData;
    }

    /**
     * Reads every main-data row and returns true when at least one exists. The entities it builds
     * are only counted, then discarded.
     */
    public Boolean existsMainData() {
        SQLiteDatabase db = this.getReadableDatabase();
        String[] cols = {"_id", "document", "shift", "transmitido", "id_autorizaciones_servicios_ejecucion", "periodo_turno"};

        Cursor cursor = db.query("main_data", cols, null, null , null, null, null);

        NotaEnfermeriaMainData notaEnfermeriaMainData;

        List<NotaEnfermeriaMainData> lstNotaEnfermeriaMainData = new ArrayList<>();

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    notaEnfermeriaMainData = new NotaEnfermeriaMainData(cursor.getLong(0), cursor.getString(1), cursor.getString(2));

                    notaEnfermeriaMainData.setTransmitido(cursor.getInt(3));
                    notaEnfermeriaMainData.setIdAutorizacionServiciosEjecucion(cursor.getLong(4));
                    notaEnfermeriaMainData.setPeriodoTurno(cursor.getString(5));

                    lstNotaEnfermeriaMainData.add(notaEnfermeriaMainData);
                } while (cursor.moveToNext());
            }
        }

        return lstNotaEnfermeriaMainData.size() > 0 ? true : false;
    }

    /**
     * Clears both the shift data and the stored patient in one call, as two separate deletes
     * without a shared transaction.
     */
    public void deleteMainData() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("main_data", null, null);
        db.delete("main_patient", null, null);
    }
}

/*
 * Stores and reads the app's lists and maps as JSON text in the local "jsonLocalData.sqlite"
 * database through JsonLocalDBHelper, one DataLocalJsonObject per ref1 key. Each insert method
 * serializes its input with Gson and writes it under a fixed key such as "ACTIVIDADES",
 * "MEDICAMENTOS", "MAPCIE" or a per-patient "<id>_MEDICAMENTOS". The matching read method looks up
 * that same key and rebuilds typed objects. The reads for professionals, activities and medication
 * stock run on a new single-thread executor and answer through callbacks, while the patient
 * history and CIE map reads return directly on the caller's thread. The class has no fields, so
 * every call opens its own helper.
 */
package com.evveRio.NotasEnfermeria.dataServices;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.internal.LinkedTreeMap;
import com.evveRio.NotasEnfermeria.api.response.ProfesionaResponse;
import com.evveRio.NotasEnfermeria.dataModel.AlmacenMedicamentosLocalDBHelper;
import com.evveRio.NotasEnfermeria.dataModel.JsonLocalDBHelper;
import com.evveRio.NotasEnfermeria.dataModel.callbacks.getListAllProfesionalesCallback;
import com.evveRio.NotasEnfermeria.dataModel.callbacks.getLstAllAlmacenMedicamentoLocalCallback;
import com.evveRio.NotasEnfermeria.dataModel.callbacks.getLstAllNotaEnfermeriaActividadesCallback;
import com.evveRio.NotasEnfermeria.dataModel.entities.AlmacenMedicamentoLocal;
import com.evveRio.NotasEnfermeria.dataModel.entities.DataLocalJsonObject;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaActividades;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SrvProcessData {


    /**
     * Reads the medication history stored for one patient under idPaciente + "_MEDICAMENTOS" (id
     * 42 gives "42_MEDICAMENTOS"), the key insertListMedicamentosPorIdPaciente writes. It returns
     * an empty list when no record exists or when the JSON cannot be parsed.
     */
    public List<String> getLstHistorialMedicamentosByIdPaciente(Context currentContext, Long idPaciente)
    {
        List<String> strings =  new ArrayList<>();
        JsonLocalDBHelper jsonLocalDBHelper = new JsonLocalDBHelper(currentContext,"jsonLocalData.sqlite",
                "jsonLocalData.sqlite",null,JsonLocalDBHelper.DATABASE_VERSION);
        DataLocalJsonObject dataLocalJsonObject = jsonLocalDBHelper.getDataLocalJsonObjectByRef1(idPaciente+"_MEDICAMENTOS");

        if (dataLocalJsonObject != null)
        {
            Gson gson = new Gson();
            try
            {
                // strings.getClass() is the raw ArrayList class, so Gson parses without element
                // type information; a JSON array of strings still comes back with String elements.
                return gson.fromJson(dataLocalJsonObject.getJsonData(), strings.getClass());
            }
            catch(Exception ex)
            {
                return  new ArrayList<>();
            }
        }
        return  new ArrayList<>();
    }

    /**
     * Serializes the whole professional list under "PROFESIONALESALL", the key
     * getListAllProfesionales reads back.
     */
    public void insertListProfesionalesALl(
            List<ProfesionaResponse> listProfesionales, Context currentContext) {
        Gson gson = new Gson();
        String jSonDATA  = gson.toJson(listProfesionales);
        DataLocalJsonObject dataLocalJsonObject = new DataLocalJsonObject();
        dataLocalJsonObject.setJsonData(jSonDATA);
        dataLocalJsonObject.setRef1("PROFESIONALESALL");
        JsonLocalDBHelper jsonLocalDBHelper = new JsonLocalDBHelper(currentContext,"jsonLocalData.sqlite",
                "jsonLocalData.sqlite",null,JsonLocalDBHelper.DATABASE_VERSION);
        jsonLocalDBHelper.insertDataLocalJsonObject(dataLocalJsonObject);
    }

    /**
     * Works like insertListProfesionalesALl but writes under "PROFESIONALESALLREHABILITACION", the
     * key getListAllProfesionalesRehabilitacion reads.
     */
    public void insertListProfesionalesRehabilitacion(
            List<ProfesionaResponse> listProfesionales, Context currentContext) {
        Gson gson = new Gson();
        String jSonDATA  = gson.toJson(listProfesionales);
        DataLocalJsonObject dataLocalJsonObject = new DataLocalJsonObject();
        dataLocalJsonObject.setJsonData(jSonDATA);
        dataLocalJsonObject.setRef1("PROFESIONALESALLREHABILITACION");
        JsonLocalDBHelper jsonLocalDBHelper = new JsonLocalDBHelper(currentContext,"jsonLocalData.sqlite",
                "jsonLocalData.sqlite",null,JsonLocalDBHelper.DATABASE_VERSION);
        jsonLocalDBHelper.insertDataLocalJsonObject(dataLocalJsonObject);
    }

    /**
     * Stores the activity list under "ACTIVIDADES". getLstAllNotaEnfermeriaActividades rebuilds it
     * by the field names actividad, descripcion, observacion, particularidades and ref1 that Gson
     * writes here.
     */
    public void insertListNotaEnfermeriaActividades(List<NotaEnfermeriaActividades> lsNotaEnfermeriaActividades,
                                                    Context currentContext)
    {
        Gson gson = new Gson();
        String jSonDATA  = gson.toJson(lsNotaEnfermeriaActividades);
        DataLocalJsonObject dataLocalJsonObject = new DataLocalJsonObject();
        dataLocalJsonObject.setJsonData(jSonDATA);
        dataLocalJsonObject.setRef1("ACTIVIDADES");
        JsonLocalDBHelper jsonLocalDBHelper = new JsonLocalDBHelper(currentContext,"jsonLocalData.sqlite",
                "jsonLocalData.sqlite",null,JsonLocalDBHelper.DATABASE_VERSION);
        jsonLocalDBHelper.insertDataLocalJsonObject(dataLocalJsonObject);
    }

    /**
     * Returns null both when no "MAPCIE" record exists and when its JSON fails to parse, and the
     * parsed map otherwise, so callers must handle null rather than an empty map. Gson writes Long
     * keys as JSON strings: insertMapCieLocal stores {12: "A00"} as {"12":"A00"}.
     */
    public Map<Long, String> getMapCieLocal(Context currentContext) throws Exception {
        Map<Long, String> mapRes = new HashMap<>();
        JsonLocalDBHelper jsonLocalDBHelper = new JsonLocalDBHelper(currentContext,"jsonLocalData.sqlite",
                "jsonLocalData.sqlite",null,JsonLocalDBHelper.DATABASE_VERSION);
        DataLocalJsonObject dataLocalJsonObject = jsonLocalDBHelper.getDataLocalJsonObjectByRef1("MAPCIE");
        if (dataLocalJsonObject != null)
        {
            Gson gson = new Gson();
            try {
                // Parsed with the Map<Long, String> type so the keys come back as Long.
                mapRes = gson.fromJson(dataLocalJsonObject.getJsonData(), new TypeToken<Map<Long, String>>(){}.getType());
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                return  null;
            }
            return mapRes;
        }
        return null;
    }

    /**
     * Loads the stored "PROFESIONALESALL" list on a new single-thread executor and calls
     * callback.onGet on that background thread, not on the caller's thread. On a parse error the
     * callback gets an empty list; when no record is stored, the callback is not called at all.
     */
    public  void getListAllProfesionales(Context currentContext, getListAllProfesionalesCallback callback)
    {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() ->
                {
                    List<ProfesionaResponse> listProfesionales = new ArrayList<>();
                    JsonLocalDBHelper jsonLocalDBHelper = new JsonLocalDBHelper(currentContext,"jsonLocalData.sqlite",
                            "jsonLocalData.sqlite",null,JsonLocalDBHelper.DATABASE_VERSION);
                    DataLocalJsonObject dataLocalJsonObject = jsonLocalDBHelper.getDataLocalJsonObjectByRef1("PROFESIONALESALL");
                    if (dataLocalJsonObject != null)
                    {
                        Gson gson = new Gson();
                        try
                        {
                            // Parsing into the raw ArrayList class makes Gson produce a
                            // LinkedTreeMap for each JSON object and a Double for each number,
                            // which is why the fields below are read by name and cast.
                            List<Object> lstProfs = gson.fromJson(dataLocalJsonObject.getJsonData(), listProfesionales.getClass());
                            for (LinkedTreeMap linkedTreeMap : (List<LinkedTreeMap>)(List) lstProfs)
                            {
                                // index was written as a JSON number and comes back as a Double,
                                // so it is unboxed and then narrowed (3.0 becomes 3). id and
                                // numeroIdentificacion must be JSON strings, otherwise the cast
                                // throws and the empty-list branch runs.
                                ProfesionaResponse progresional = new ProfesionaResponse((String)linkedTreeMap.get("id"),
                                        (String)linkedTreeMap.get("numeroIdentificacion"),(String)linkedTreeMap.get("nombreCompleto")
                                        ,(int)((double)linkedTreeMap.get("index")));
                                listProfesionales.add(progresional);
                            }
                            callback.onGet(listProfesionales);
                        }
                        catch(Exception ex)
                        {
                            listProfesionales =  new ArrayList<>();
                            callback.onGet(listProfesionales);
                        }
                    }
                }
                );
        // shutdown() stops the executor from accepting new tasks but lets the submitted task
        // finish, so the thread ends after the callback returns.
        executor.shutdown();
    }

    /**
     * Mirrors getListAllProfesionales for the "PROFESIONALESALLREHABILITACION" key, with the same
     * background-thread callback and no callback when nothing is stored.
     */
    public  void getListAllProfesionalesRehabilitacion(Context currentContext, getListAllProfesionalesCallback callback)
    {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() ->
                {
                    List<ProfesionaResponse> listProfesionales = new ArrayList<>();
                    JsonLocalDBHelper jsonLocalDBHelper = new JsonLocalDBHelper(currentContext,"jsonLocalData.sqlite",
                            "jsonLocalData.sqlite",null,JsonLocalDBHelper.DATABASE_VERSION);
                    DataLocalJsonObject dataLocalJsonObject = jsonLocalDBHelper.getDataLocalJsonObjectByRef1("PROFESIONALESALLREHABILITACION");
                    if (dataLocalJsonObject != null)
                    {
                        Gson gson = new Gson();
                        try
                        {
                            List<Object> lstProfs = gson.fromJson(dataLocalJsonObject.getJsonData(), listProfesionales.getClass());
                            for (LinkedTreeMap linkedTreeMap : (List<LinkedTreeMap>)(List) lstProfs)
                            {
                                ProfesionaResponse progresional = new ProfesionaResponse((String)linkedTreeMap.get("id"),
                                        (String)linkedTreeMap.get("numeroIdentificacion"),(String)linkedTreeMap.get("nombreCompleto")
                                        ,(int)((double)linkedTreeMap.get("index")));
                                listProfesionales.add(progresional);
                            }
                            callback.onGet(listProfesionales);
                        }
                        catch(Exception ex)
                        {
                            listProfesionales =  new ArrayList<>();
                            callback.onGet(listProfesionales);
                        }
                    }
                }
        );
        executor.shutdown();
    }

    /**
     * Loads "ACTIVIDADES" in the background and rebuilds each NotaEnfermeriaActividades from its
     * string fields by name. The callback runs on the executor thread, gets an empty list on a
     * parse error, and is not called when no record exists.
     */
    public  void getLstAllNotaEnfermeriaActividades(Context currentContext, getLstAllNotaEnfermeriaActividadesCallback callback) throws Exception {

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() ->
                {
                    List<NotaEnfermeriaActividades> lstNotaEnfermeriaActividades =  new ArrayList<>();
                    JsonLocalDBHelper jsonLocalDBHelper = new JsonLocalDBHelper(currentContext,"jsonLocalData.sqlite",
                            "jsonLocalData.sqlite",null,JsonLocalDBHelper.DATABASE_VERSION);
                    DataLocalJsonObject dataLocalJsonObject = jsonLocalDBHelper.getDataLocalJsonObjectByRef1("ACTIVIDADES");
                    if (dataLocalJsonObject != null)
                    {
                        Gson gson = new Gson();
                        try
                        {
                            List<Object> lstNot = gson.fromJson(dataLocalJsonObject.getJsonData(), lstNotaEnfermeriaActividades.getClass());

                            for (LinkedTreeMap linkedTreeMap : (List<LinkedTreeMap>)(List) lstNot)
                            {
                                NotaEnfermeriaActividades notaEnfermeriaActividades = new NotaEnfermeriaActividades();
                                notaEnfermeriaActividades.setActividad((String)linkedTreeMap.get("actividad"));
                                notaEnfermeriaActividades.setDescripcion((String)linkedTreeMap.get("descripcion"));
                                notaEnfermeriaActividades.setObservacion((String)linkedTreeMap.get("observacion"));
                                notaEnfermeriaActividades.setParticularidades((String)linkedTreeMap.get("particularidades"));
                                notaEnfermeriaActividades.setRef1((String) linkedTreeMap.get("ref1"));
                                lstNotaEnfermeriaActividades.add(notaEnfermeriaActividades);
                            }
                            callback.onGet(lstNotaEnfermeriaActividades);
                        }
                        catch(Exception ex)
                        {
                            lstNotaEnfermeriaActividades =  new ArrayList<>();
                            callback.onGet(lstNotaEnfermeriaActividades);
                        }
                    }
                }
        );
        executor.shutdown();
    }


    /**
     * Unlike the other background reads, this one always calls the callback: with the parsed list,
     * or with an empty list when no "MEDICAMENTOS" record exists or parsing fails.
     * resetAlmacenMedicamentoLocal uses that empty list to decide whether to download the stock.
     */
    public void getLstAllAlmacenMedicamentoLocal(Context currentContext, getLstAllAlmacenMedicamentoLocalCallback callback) {

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            List<AlmacenMedicamentoLocal> lstAlmacenMedicamentoLocals = new ArrayList<>();
            JsonLocalDBHelper jsonLocalDBHelper = new JsonLocalDBHelper(currentContext,"jsonLocalData.sqlite",
                    "jsonLocalData.sqlite",null,JsonLocalDBHelper.DATABASE_VERSION);

            DataLocalJsonObject dataLocalJsonObject = jsonLocalDBHelper.getDataLocalJsonObjectByRef1("MEDICAMENTOS");
            if (dataLocalJsonObject != null)
            {
                Gson gson = new Gson();
                try
                {
                    List<Object> lstMeds = gson.fromJson(dataLocalJsonObject.getJsonData(), lstAlmacenMedicamentoLocals.getClass());
                    for (LinkedTreeMap linkedTreeMap : (List<LinkedTreeMap>)(List) lstMeds)
                    {
                        AlmacenMedicamentoLocal almacenMedicamentoLocal = new AlmacenMedicamentoLocal();
                        // Numbers come back from the untyped parse as Double, so id and type are
                        // converted back (1507.0 becomes 1507L). A missing id or type makes the
                        // unboxing throw, and the catch then replaces the whole list with an empty
                        // one.
                        almacenMedicamentoLocal.setId(((Double)linkedTreeMap.get("id")).longValue());
                        almacenMedicamentoLocal.setType((((Double)linkedTreeMap.get("type")).intValue()));
                        almacenMedicamentoLocal.setAlmMedicamento((String)linkedTreeMap.get("almMedicamento"));
                        lstAlmacenMedicamentoLocals.add(almacenMedicamentoLocal);
                    }
                }
                catch(Exception ex)
                {
                    lstAlmacenMedicamentoLocals = new ArrayList<>();
                }
            }
            // Placed outside the null check so the callback also fires when nothing is stored.
            callback.onGet(lstAlmacenMedicamentoLocals);
        });
        executor.shutdown();
    }


    /**
     * Writes the patient's medication names under "<idPaciente>_MEDICAMENTOS", the key
     * getLstHistorialMedicamentosByIdPaciente reads. A null idPaciente becomes the key
     * "null_MEDICAMENTOS" through string concatenation.
     */
    public void insertListMedicamentosPorIdPaciente(List<String> lstMedicamentos, Long idPaciente,
                                                    Context currentContext) throws Exception {
        Gson gson = new Gson();
        String jSonDATA  = gson.toJson(lstMedicamentos);
        DataLocalJsonObject dataLocalJsonObject = new DataLocalJsonObject();
        dataLocalJsonObject.setJsonData(jSonDATA);
        dataLocalJsonObject.setRef1(idPaciente+"_MEDICAMENTOS");
        JsonLocalDBHelper jsonLocalDBHelper = new JsonLocalDBHelper(currentContext,"jsonLocalData.sqlite",
                "jsonLocalData.sqlite",null,JsonLocalDBHelper.DATABASE_VERSION);
        jsonLocalDBHelper.insertDataLocalJsonObject(dataLocalJsonObject);
    }


    /**
     * Stores the medication stock under "MEDICAMENTOS". getLstAllAlmacenMedicamentoLocal parses it
     * back by the names id, type and almMedicamento.
     */
    public void insertListAlmacenMedicamentosLocal(List<AlmacenMedicamentoLocal> lstAlmacenMedicamentoLocals,
                                                    Context currentContext) throws Exception {
        Gson gson = new Gson();
        String jSonDATA  = gson.toJson(lstAlmacenMedicamentoLocals);
        DataLocalJsonObject dataLocalJsonObject = new DataLocalJsonObject();
        dataLocalJsonObject.setJsonData(jSonDATA);
        dataLocalJsonObject.setRef1("MEDICAMENTOS");
        JsonLocalDBHelper jsonLocalDBHelper = new JsonLocalDBHelper(currentContext,"jsonLocalData.sqlite",
                "jsonLocalData.sqlite",null,JsonLocalDBHelper.DATABASE_VERSION);
        jsonLocalDBHelper.insertDataLocalJsonObject(dataLocalJsonObject);
    }


    /**
     * Clears stock through AlmacenMedicamentosLocalDBHelper in the separate
     * "medicamentosApp.sqlite" database. It does not touch the "MEDICAMENTOS" JSON record that the
     * other stock methods in this class read and write.
     */
    public void deleteAllAlmacenMedicamentosLocal(Context currentContext) {
        AlmacenMedicamentosLocalDBHelper almacenMedicamentosLocalDBHelper =
                new AlmacenMedicamentosLocalDBHelper(currentContext,"medicamentosApp.sqlite",
                        "medicamentosApp.sqlite", null,AlmacenMedicamentosLocalDBHelper.DATABASE_VERSION);
        almacenMedicamentosLocalDBHelper.deleteAllAlmacenMedicamentosLocal();
    }

    /**
     * Serializes the CIE map under "MAPCIE", where getMapCieLocal parses it back into Long keys.
     */
    public void insertMapCieLocal(Map<Long, String> mapCie, Context currentContext) throws Exception {
            Gson gson = new Gson();
            String jSonDATA  = gson.toJson(mapCie);
            DataLocalJsonObject dataLocalJsonObject = new DataLocalJsonObject();
            dataLocalJsonObject.setJsonData(jSonDATA);
            dataLocalJsonObject.setRef1("MAPCIE");
        JsonLocalDBHelper jsonLocalDBHelper = new JsonLocalDBHelper(currentContext,"jsonLocalData.sqlite",
                "jsonLocalData.sqlite",null,JsonLocalDBHelper.DATABASE_VERSION);
        jsonLocalDBHelper.insertDataLocalJsonObject(dataLocalJsonObject);

    }
}

/*
 * Fills the local JSON store from the remote API by downloading nursing activities, the CIE map,
 * medication stock and professional lists, then passing each result to SrvProcessData for storage.
 * run() performs the stock, CIE and activity steps. firstCallToApis performs the stock, activity
 * and both professional-list steps, with pauses between them. Activities are fetched with blocking
 * Retrofit calls on the calling thread; the other steps use asynchronous callbacks, so their data
 * is stored after the calling method has returned.
 */
package com.evveRio.NotasEnfermeria.dataServices;

import android.content.Context;

import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaActividadesJson;
import com.evveRio.NotasEnfermeria.api.response.MedicamentResponse;
import com.evveRio.NotasEnfermeria.api.response.ProfesionaResponse;
import com.evveRio.NotasEnfermeria.api.retrofit.IApiService;
import com.evveRio.NotasEnfermeria.api.retrofit.RetrofitHelper;
import com.evveRio.NotasEnfermeria.dataModel.callbacks.getLstAllAlmacenMedicamentoLocalCallback;
import com.evveRio.NotasEnfermeria.dataModel.entities.AlmacenMedicamentoLocal;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaActividades;
import com.evveRio.NotasEnfermeria.services.AllProfesionalesRehabilitacionService;
import com.evveRio.NotasEnfermeria.services.AllProfesionalesService;
import com.evveRio.NotasEnfermeria.services.MedicamentsService;
import com.evveRio.NotasEnfermeria.services.ProfesionalesService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SrvSynProcessData implements Runnable
{
    /**
     * The context passed to RetrofitHelper, to the services and to every SrvProcessData call.
     */
    private Context currentContext = null;
    private SrvProcessData srvProcessData = null;
    private SrvNotasAtencionDiaria  srvNotasAtencionDiaria = null;

    /**
     * Creates the helper on the first call and returns that same instance afterwards, unless the
     * setter replaces it.
     */
    public SrvNotasAtencionDiaria getSrvNotasAtencionDiaria() {
        if (srvNotasAtencionDiaria == null)
        {
            srvNotasAtencionDiaria = new SrvNotasAtencionDiaria();
        }
        return srvNotasAtencionDiaria;
    }

    public void setSrvNotasAtencionDiaria(SrvNotasAtencionDiaria srvNotasAtencionDiaria) {
        this.srvNotasAtencionDiaria = srvNotasAtencionDiaria;
    }

    /**
     * Creates the helper on the first call. getAllProfesionales and
     * getAllProfesionalesRehabilitacion read the field directly, so this getter or
     * setSrvProcessData must have set it before their data arrives.
     */
    public SrvProcessData getSrvProcessData() {
        if (srvProcessData == null)
        {
            srvProcessData =  new SrvProcessData();
        }
        return srvProcessData;
    }

    public void setSrvProcessData(SrvProcessData srvProcessData) {
        this.srvProcessData = srvProcessData;
    }

    public Context getCurrentContext() {
        return currentContext;
    }

    public void setCurrentContext(Context currentContext) {
        this.currentContext = currentContext;
    }

    public SrvSynProcessData(Context currentContext)
    {
        this.currentContext =  currentContext;
    }


    /**
     * Requests activities for "REF1" through "REF9" one after another and merges the non-null
     * results in that order. It then trims each actividad and stores the merged list. When all
     * nine calls return nothing, nothing is written and the previously stored list stays. Each
     * call blocks, so the calling thread waits for nine round trips.
     */
    private void syncDatosNotaEnfermeriaActividades()
    {
        List<NotaEnfermeriaActividadesJson> lstNotaEnfermeriaActividadesJsons = new ArrayList<>();
        IApiService apiService = RetrofitHelper.getInstance(getCurrentContext()).create(IApiService.class);
        for (Integer index = 1; index <= 9;  index++)
        {

            List<NotaEnfermeriaActividadesJson> lstNotaEnfermeriaActividadesJsonsAux =
                    getLstNotaEnfermeriaActividadesJsonFromWs("REF"+index, apiService);
            if (lstNotaEnfermeriaActividadesJsonsAux != null)
            {
                lstNotaEnfermeriaActividadesJsons.addAll(lstNotaEnfermeriaActividadesJsonsAux);
            }

        }

        List<NotaEnfermeriaActividades> lstNotaEnfermeriaActividades =  new ArrayList<>();
        for (NotaEnfermeriaActividadesJson notaEnfermeriaActividadesJson : lstNotaEnfermeriaActividadesJsons)
        {
            NotaEnfermeriaActividades notaEnfermeriaActividades = new NotaEnfermeriaActividades();
            // Only actividad is trimmed, and a null value stays null instead of throwing.
            notaEnfermeriaActividades.setActividad(notaEnfermeriaActividadesJson.getActividad() == null ? null : notaEnfermeriaActividadesJson.getActividad().trim());
            notaEnfermeriaActividades.setParticularidades(notaEnfermeriaActividadesJson.getParticularidades());
            notaEnfermeriaActividades.setObservacion(notaEnfermeriaActividadesJson.getObservacion());
            notaEnfermeriaActividades.setDescripcion(notaEnfermeriaActividadesJson.getDescripcion());
            notaEnfermeriaActividades.setRef1(notaEnfermeriaActividadesJson.getRef1());
            lstNotaEnfermeriaActividades.add(notaEnfermeriaActividades);
        }

        if (!lstNotaEnfermeriaActividades.isEmpty())
        {
            try
            {
                getSrvProcessData().insertListNotaEnfermeriaActividades(lstNotaEnfermeriaActividades,
                        getCurrentContext());
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }


    /**
     * Runs one synchronous request and returns the response body. Retrofit gives a null body for
     * an unsuccessful HTTP status, so the result can be null, which the caller checks; an
     * exception yields an empty list.
     */
    private List<NotaEnfermeriaActividadesJson> getLstNotaEnfermeriaActividadesJsonFromWs(String ref1,
                                                                                          IApiService iApiService)
    {
        Call<List<NotaEnfermeriaActividadesJson>> callNotaEnfermeriaActividades =
                iApiService.getLstNotaEnfermeriaActividadesByRef1(ref1);
        if (callNotaEnfermeriaActividades != null)
        {
            try{
                    Response<List<NotaEnfermeriaActividadesJson>>
                            notaEnfermeriaActividadesJsonResponse = callNotaEnfermeriaActividades.execute();
                if (notaEnfermeriaActividadesJsonResponse != null)
                {
                    List<NotaEnfermeriaActividadesJson> lsNotaEnfermeriaActividadesJsons =
                            notaEnfermeriaActividadesJsonResponse.body();
                    return lsNotaEnfermeriaActividadesJsons;
                }
            }
            catch(Exception ex)
            {
                return new ArrayList<>();
            }
        }
        return new ArrayList<>();
    }


    /**
     * Enqueues the CIE map request and returns at once. The map is stored only when the body is
     * non-null and non-empty; a failure leaves the stored map unchanged.
     */
    private void resetMapCieByIdPaciente(){

        IApiService apiService = RetrofitHelper.getInstance(getCurrentContext()).create(IApiService.class);
        Call<Map<Long, String>> mapCieCall = apiService.getMapDatosCieByIdPacienteData();
        if (mapCieCall != null)
        {
            mapCieCall.enqueue(new Callback<Map<Long, String>>() {
                @Override
                public void onResponse(Call<Map<Long, String>> call, Response<Map<Long, String>> response) {

                    Map<Long, String>  mapCie = response.body();

                    if (mapCie != null && !mapCie.isEmpty())
                    {
                        try
                        {
                            getSrvProcessData().insertMapCieLocal(mapCie, getCurrentContext());
                        }
                        catch(Exception ex)
                        {
                            ex.printStackTrace();
                        }
                    }

                }

                @Override
                public void onFailure(Call<Map<Long, String>> call, Throwable t) {
                    return;
                }
            });
        }
    }


    /**
     * Checks the stored "MEDICAMENTOS" list first and downloads stock only when it is empty, so
     * once stock is stored, later runs make no request. Responses are converted to
     * AlmacenMedicamentoLocal, skipping null entries, and the result is stored if at least one
     * entry remains.
     */
    private void resetAlmacenMedicamentoLocal() {

          getSrvProcessData().getLstAllAlmacenMedicamentoLocal(getCurrentContext(), new getLstAllAlmacenMedicamentoLocalCallback()
          {
            @Override
            public void onGet(List<AlmacenMedicamentoLocal> list)
            {
                if (list.isEmpty())
                {

                    MedicamentsService medicamentsService = new MedicamentsService();

                    medicamentsService.getMedicaments(getCurrentContext(), new MedicamentsService.Datacallback() {
                            @Override
                            public void onDataReceived(List<MedicamentResponse> lstMedicamentResponses)
                            {
                                if (!lstMedicamentResponses.isEmpty())
                                {
                                    List<AlmacenMedicamentoLocal> lstAlmacenMedicamentoLocals = new ArrayList<>();
                                    for (MedicamentResponse medicamentResponse : lstMedicamentResponses)
                                    {
                                        if (medicamentResponse != null)
                                        {
                                            AlmacenMedicamentoLocal almacenMedicamentoLocal = new AlmacenMedicamentoLocal();
                                            almacenMedicamentoLocal.setId((long)medicamentResponse.id);
                                            almacenMedicamentoLocal.setType(medicamentResponse.type);
                                            almacenMedicamentoLocal.setAlmMedicamento(medicamentResponse.nombreAlmMed);
                                            lstAlmacenMedicamentoLocals.add(almacenMedicamentoLocal);
                                        }

                                    }

                                    if (!lstAlmacenMedicamentoLocals.isEmpty())
                                    {
                                        try
                                        {
                                            getSrvProcessData().insertListAlmacenMedicamentosLocal(lstAlmacenMedicamentoLocals, getCurrentContext());
                                        }
                                        catch(Exception ex)
                                        {
                                            ex.printStackTrace();
                                        }
                                    }
                                }
                            }
                            @Override
                            public void onDataError(String message)
                            {
                                return;
                            }
                        });
                }

            }
        });


    }

    /**
     * Downloads all professionals and stores them; errors are ignored. In firstCallToApis, the
     * getSrvProcessData call inside resetAlmacenMedicamentoLocal has already set the
     * srvProcessData field used here.
     */
    private void getAllProfesionales()
    {
        AllProfesionalesService service = new AllProfesionalesService();
        service.getProfesionales(currentContext, new ProfesionalesService.Datacallback() {
            @Override
            public void onDataReceived(List<ProfesionaResponse> profs)
            {
                srvProcessData.insertListProfesionalesALl(profs,currentContext);
            }
            @Override
            public void onDataError(String message)
            {

            }
        });
    }


    /**
     * Same flow as getAllProfesionales, but stores the rehabilitation list through
     * insertListProfesionalesRehabilitacion.
     */
    private void getAllProfesionalesRehabilitacion()
    {
        AllProfesionalesRehabilitacionService service = new AllProfesionalesRehabilitacionService();
        service.getProfesionales(currentContext, new ProfesionalesService.Datacallback() {
            @Override
            public void onDataReceived(List<ProfesionaResponse> profs)
            {
                srvProcessData.insertListProfesionalesRehabilitacion(profs,currentContext);
            }
            @Override
            public void onDataError(String message)
            {

            }
        });
    }


    /**
     * The first two steps only start asynchronous work, so only the activity sync is certain to
     * have finished when run() returns.
     */
    @Override
    public void run()
    {
        resetAlmacenMedicamentoLocal();
        resetMapCieByIdPaciente();
        syncDatosNotaEnfermeriaActividades();
    }


    /**
     * Blocks the calling thread for three 4000 ms pauses (12 s) plus the activity sync, spacing
     * out the requests. An interrupt during a pause is swallowed and the next step starts at once.
     */
    public void firstCallToApis(){

        resetAlmacenMedicamentoLocal();
        try {
            Thread.sleep(4000);
        }catch (Exception ex)
        {

        }

        syncDatosNotaEnfermeriaActividades();
        try {
            Thread.sleep(4000);
        }catch (Exception ex)
        {

        }

        getAllProfesionales();
        try {
            Thread.sleep(4000);
        }catch (Exception ex)
        {

        }

        getAllProfesionalesRehabilitacion();
    }
}

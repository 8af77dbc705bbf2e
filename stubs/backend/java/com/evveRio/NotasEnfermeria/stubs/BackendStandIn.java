/*
 * Stand-in for the app's REST backend (the server behind IApiService), which cannot be had.
 * A small working replacement for tests: an HTTP server on 127.0.0.1 that serves exactly the paths
 * of IApiService as fixed in the REST contract, and does the real work from the seed file
 * backend-seed.json (read from the classpath) and from the request: it checks the multipart login
 * against the seed users and issues a random token, demands that token as "Authorization: Bearer"
 * on every other call, answers the look-ups from the seed, stores the uploads per path and echoes
 * them with a new id, and refuses (400) an upload whose authorization id is not in the seed.
 */
package com.evveRio.NotasEnfermeria.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Started by the tests with start(port) and ended with stop(); every request body it reads is
 * kept per path for the tests to check with received(path), login attempts included.
 */
public class BackendStandIn {

    private static final String ARCHIVO_SEED = "/backend-seed.json";
    private static final String RUTA_LOGIN = "auth/login";
    private static final String RUTA_CERRAR = "autorizaciones/cerrar";

    /** Uploads answered with the stored body plus a new id; refused when the authorization is unknown. */
    private static final Set<String> RUTAS_GUARDAR = new HashSet<>(Arrays.asList(
            "notas/gastos",
            "notas/cuidado-enfermeria",
            "notas/control-medicamento",
            RUTA_CERRAR,
            "notas/atencion-diaria",
            "notas/signos-vitales",
            "notas/equipo-asociado",
            "notas/info-turno",
            "notas/plan-manejo",
            "notas/evento-adverso",
            "notas/pausa-activa",
            "notas/liquidos-eliminados",
            "notas/liquidos-entregados"));

    private static final Pattern RUTA_MEDICAMENTOS_PACIENTE = Pattern.compile("medicamentos/paciente/(\\d+)");
    private static final Pattern RUTA_EQUIPOS_PACIENTE = Pattern.compile("equipos/paciente/(\\d+)");
    private static final Pattern RUTA_ACTIVIDADES = Pattern.compile("actividades/([^/]+)");
    private static final Pattern RUTA_PACIENTE_DOCUMENTO = Pattern.compile("pacientes/documento/([^/]+)");
    private static final Pattern RUTA_AUTORIZACIONES_PACIENTE = Pattern.compile("autorizaciones/paciente/(\\d+)");
    private static final Pattern NOMBRE_PARTE = Pattern.compile("name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final JsonObject seed;
    private final Set<Long> idsAutorizaciones = new HashSet<>();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, List<JsonElement>> recibidos = new ConcurrentHashMap<>();
    private final Map<String, AtomicLong> secuencias = new ConcurrentHashMap<>();

    private BackendStandIn(HttpServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        for (JsonElement paciente : seed.getAsJsonArray("pacientes")) {
            for (JsonElement idAutorizacion : paciente.getAsJsonObject().getAsJsonArray("autorizaciones")) {
                idsAutorizaciones.add(idAutorizacion.getAsLong());
            }
        }
    }

    /**
     * Reads the seed and starts serving on 127.0.0.1:port (the port of the app's api_base_url
     * setting, 8089, in the tests).
     */
    public static BackendStandIn start(int port) {
        try {
            JsonObject seed;
            try (InputStream in = BackendStandIn.class.getResourceAsStream(ARCHIVO_SEED)) {
                if (in == null) {
                    throw new IOException("No se encontro " + ARCHIVO_SEED + " en el classpath");
                }
                seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            BackendStandIn backend = new BackendStandIn(server, seed);
            server.createContext("/", backend::atender);
            server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Bodies received on a path, oldest first, e.g. received("notas/gastos"). Uploads are kept
     * whether they were accepted or refused; "auth/login" holds each login attempt as
     * {"user":...,"password":...}.
     */
    public List<JsonElement> received(String path) {
        List<JsonElement> lista = recibidos.get(path);
        if (lista == null) {
            return new ArrayList<>();
        }
        synchronized (lista) {
            return new ArrayList<>(lista);
        }
    }

    /** The seed data being served, for a test to change before the app asks for it. */
    public JsonObject seed() {
        return seed;
    }

    private void atender(HttpExchange exchange) throws IOException {
        try {
            String ruta = exchange.getRequestURI().getPath();
            while (ruta.startsWith("/")) {
                ruta = ruta.substring(1);
            }
            String metodo = exchange.getRequestMethod();
            byte[] cuerpo = leerCuerpo(exchange.getRequestBody());

            if (RUTA_LOGIN.equals(ruta) && "POST".equals(metodo)) {
                login(exchange, cuerpo);
                return;
            }
            if (!tokenValido(exchange)) {
                responder(exchange, 401, mensaje("No autorizado"));
                return;
            }
            if ("GET".equals(metodo)) {
                consultar(exchange, ruta);
            } else if ("POST".equals(metodo) && (RUTAS_GUARDAR.contains(ruta) || "signs".equals(ruta) || "notas".equals(ruta))) {
                recibir(exchange, ruta, cuerpo);
            } else if ("PUT".equals(metodo) && ("autorizaciones/recibo".equals(ruta) || "autorizaciones/entrega".equals(ruta))) {
                recibir(exchange, ruta, cuerpo);
            } else {
                responder(exchange, 404, mensaje("Ruta no encontrada: " + ruta));
            }
        } finally {
            exchange.close();
        }
    }

    // ---- login ----

    private void login(HttpExchange exchange, byte[] cuerpo) throws IOException {
        Map<String, String> partes = leerPartes(exchange.getRequestHeaders().getFirst("Content-Type"), cuerpo);
        String user = partes.get("user");
        String password = partes.get("password");

        JsonObject intento = new JsonObject();
        intento.addProperty("user", user);
        intento.addProperty("password", password);
        registrar(RUTA_LOGIN, intento);

        for (JsonElement elemento : seed.getAsJsonArray("usuarios")) {
            JsonObject usuario = elemento.getAsJsonObject();
            if (usuario.get("user").getAsString().equals(user) && usuario.get("password").getAsString().equals(password)) {
                String token = UUID.randomUUID().toString();
                tokens.add(token);

                JsonObject datosUsuario = new JsonObject();
                datosUsuario.add("id", usuario.get("id"));
                datosUsuario.add("name", usuario.get("name"));
                datosUsuario.add("ced", usuario.get("ced"));
                JsonObject respuesta = new JsonObject();
                respuesta.addProperty("token", token);
                respuesta.add("user", datosUsuario);
                responder(exchange, 200, respuesta);
                return;
            }
        }
        responder(exchange, 401, mensaje("Usuario o contrasena incorrectos"));
    }

    /**
     * Splits a multipart/form-data body on its boundary and returns each part's text by the name
     * in its Content-Disposition header.
     */
    private static Map<String, String> leerPartes(String contentType, byte[] cuerpo) {
        Map<String, String> partes = new HashMap<>();
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/form-data")) {
            return partes;
        }
        String boundary = null;
        for (String parametro : contentType.split(";")) {
            String p = parametro.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                boundary = p.substring("boundary=".length());
                if (boundary.length() > 1 && boundary.startsWith("\"") && boundary.endsWith("\"")) {
                    boundary = boundary.substring(1, boundary.length() - 1);
                }
            }
        }
        if (boundary == null || boundary.isEmpty()) {
            return partes;
        }
        String texto = new String(cuerpo, StandardCharsets.UTF_8);
        for (String parte : texto.split(Pattern.quote("--" + boundary))) {
            if (parte.startsWith("--")) {
                // Closing delimiter: nothing follows it.
                break;
            }
            if (parte.startsWith("\r\n")) {
                parte = parte.substring(2);
            }
            int finCabeceras = parte.indexOf("\r\n\r\n");
            if (finCabeceras < 0) {
                continue;
            }
            String nombre = null;
            for (String cabecera : parte.substring(0, finCabeceras).split("\r\n")) {
                if (cabecera.toLowerCase().startsWith("content-disposition:")) {
                    Matcher m = NOMBRE_PARTE.matcher(cabecera);
                    if (m.find()) {
                        nombre = m.group(1);
                    }
                }
            }
            String valor = parte.substring(finCabeceras + 4);
            if (valor.endsWith("\r\n")) {
                valor = valor.substring(0, valor.length() - 2);
            }
            if (nombre != null) {
                partes.put(nombre, valor);
            }
        }
        return partes;
    }

    private boolean tokenValido(HttpExchange exchange) {
        String autorizacion = exchange.getRequestHeaders().getFirst("Authorization");
        return autorizacion != null
                && autorizacion.startsWith("Bearer ")
                && tokens.contains(autorizacion.substring("Bearer ".length()).trim());
    }

    // ---- look-ups ----

    private void consultar(HttpExchange exchange, String ruta) throws IOException {
        Matcher m;
        if ("medicamentos".equals(ruta)) {
            responder(exchange, 200, seed.getAsJsonArray("medicamentos"));
        } else if ("profesionales".equals(ruta)) {
            responder(exchange, 200, seed.getAsJsonArray("profesionales"));
        } else if ("profesionales/rehabilitacion".equals(ruta)) {
            responder(exchange, 200, seed.getAsJsonArray("profesionalesRehabilitacion"));
        } else if ("cie/pacientes".equals(ruta)) {
            JsonObject mapaCie = new JsonObject();
            for (JsonElement elemento : seed.getAsJsonArray("pacientes")) {
                JsonObject paciente = elemento.getAsJsonObject();
                mapaCie.add(paciente.get("id").getAsString(), paciente.get("cie"));
            }
            responder(exchange, 200, mapaCie);
        } else if ("equipos/asignados".equals(ruta)) {
            equipoAsignado(exchange, leerQuery(exchange.getRequestURI().getRawQuery()));
        } else if ((m = RUTA_MEDICAMENTOS_PACIENTE.matcher(ruta)).matches()) {
            JsonObject paciente = pacientePorId(Long.parseLong(m.group(1)));
            responder(exchange, 200, paciente == null ? new JsonArray() : paciente.getAsJsonArray("medicamentos"));
        } else if ((m = RUTA_EQUIPOS_PACIENTE.matcher(ruta)).matches()) {
            JsonArray equipos = new JsonArray();
            JsonObject paciente = pacientePorId(Long.parseLong(m.group(1)));
            if (paciente != null) {
                for (JsonElement equipo : paciente.getAsJsonArray("equipos")) {
                    equipos.add(equipoJson(equipo.getAsJsonObject()));
                }
            }
            responder(exchange, 200, equipos);
        } else if ((m = RUTA_ACTIVIDADES.matcher(ruta)).matches()) {
            JsonArray actividades = new JsonArray();
            for (JsonElement actividad : seed.getAsJsonArray("actividades")) {
                if (actividad.getAsJsonObject().get("ref1").getAsString().equals(m.group(1))) {
                    actividades.add(actividad);
                }
            }
            responder(exchange, 200, actividades);
        } else if ((m = RUTA_PACIENTE_DOCUMENTO.matcher(ruta)).matches()) {
            paciente(exchange, m.group(1));
        } else if ((m = RUTA_AUTORIZACIONES_PACIENTE.matcher(ruta)).matches()) {
            JsonArray autorizaciones = new JsonArray();
            JsonObject paciente = pacientePorId(Long.parseLong(m.group(1)));
            if (paciente != null) {
                for (JsonElement idAutorizacion : paciente.getAsJsonArray("autorizaciones")) {
                    JsonObject autorizacion = new JsonObject();
                    autorizacion.add("id", idAutorizacion);
                    autorizaciones.add(autorizacion);
                }
            }
            responder(exchange, 200, autorizaciones);
        } else {
            responder(exchange, 404, mensaje("Ruta no encontrada: " + ruta));
        }
    }

    private void paciente(HttpExchange exchange, String documento) throws IOException {
        for (JsonElement elemento : seed.getAsJsonArray("pacientes")) {
            JsonObject paciente = elemento.getAsJsonObject();
            if (paciente.get("numeroIdentificacion").getAsString().equals(documento)) {
                JsonObject respuesta = new JsonObject();
                respuesta.add("id", paciente.get("id"));
                respuesta.add("numeroIdentificacion", paciente.get("numeroIdentificacion"));
                respuesta.add("nombreCompletoPac", paciente.get("nombreCompletoPac"));
                respuesta.add("fechaNacimiento", paciente.get("fechaNacimiento"));
                respuesta.add("epsPaciente", paciente.get("epsPaciente"));
                respuesta.add("telefonoPaciente", paciente.get("telefonoPaciente"));
                responder(exchange, 200, respuesta);
                return;
            }
        }
        responder(exchange, 404, mensaje("No se encontro un paciente con el documento " + documento));
    }

    private void equipoAsignado(HttpExchange exchange, Map<String, String> query) throws IOException {
        String tipoEquipo = query.get("tipoEquipo");
        JsonObject paciente = null;
        try {
            paciente = pacientePorId(Long.parseLong(query.get("idPaciente")));
        } catch (NumberFormatException e) {
            // A missing or non-numeric idPaciente matches no patient.
        }
        if (paciente != null && tipoEquipo != null) {
            for (JsonElement elemento : paciente.getAsJsonArray("equipos")) {
                JsonObject equipo = elemento.getAsJsonObject();
                if (equipo.get("nombre").getAsString().equals(tipoEquipo)) {
                    JsonObject asignado = new JsonObject();
                    asignado.add("id", equipo.get("id"));
                    asignado.add("equipos", equipoJson(equipo));
                    asignado.add("ubicacion", equipo.get("ubicacion"));
                    responder(exchange, 200, asignado);
                    return;
                }
            }
        }
        responder(exchange, 404, mensaje("No hay un equipo " + tipoEquipo + " asignado al paciente " + query.get("idPaciente")));
    }

    /** The EquiposJson shape of a seed equipment entry. */
    private static JsonObject equipoJson(JsonObject equipo) {
        JsonObject equipoJson = new JsonObject();
        equipoJson.add("nombre", equipo.get("nombre"));
        equipoJson.add("serie", equipo.get("serie"));
        equipoJson.add("inventario", equipo.get("inventario"));
        return equipoJson;
    }

    private JsonObject pacientePorId(long idPaciente) {
        for (JsonElement elemento : seed.getAsJsonArray("pacientes")) {
            JsonObject paciente = elemento.getAsJsonObject();
            if (paciente.get("id").getAsLong() == idPaciente) {
                return paciente;
            }
        }
        return null;
    }

    // ---- uploads ----

    private void recibir(HttpExchange exchange, String ruta, byte[] cuerpo) throws IOException {
        JsonElement json;
        try {
            json = JsonParser.parseString(new String(cuerpo, StandardCharsets.UTF_8));
        } catch (JsonParseException e) {
            responder(exchange, 400, mensaje("Cuerpo JSON invalido"));
            return;
        }
        if (!json.isJsonObject()) {
            responder(exchange, 400, mensaje("Se esperaba un objeto JSON"));
            return;
        }
        registrar(ruta, json);
        JsonObject objeto = json.getAsJsonObject();

        if ("signs".equals(ruta)) {
            responder(exchange, 200, objeto);
        } else if ("notas".equals(ruta)) {
            responder(exchange, 200, null);
        } else if ("autorizaciones/recibo".equals(ruta) || "autorizaciones/entrega".equals(ruta)) {
            Long idAutorizacion = numero(objeto, "idAutorizacionServiciosEjecucion");
            JsonObject respuesta = new JsonObject();
            if (idAutorizacion != null && idsAutorizaciones.contains(idAutorizacion)) {
                respuesta.addProperty("codeResponse", 0);
                respuesta.addProperty("resultMessage", "autorizaciones/recibo".equals(ruta)
                        ? "Recibo del paciente registrado" : "Entrega del paciente registrada");
                respuesta.addProperty("ref1", String.valueOf(siguienteId(ruta)));
            } else {
                respuesta.addProperty("codeResponse", 1);
                respuesta.addProperty("resultMessage", "No existe la autorizacion " + idAutorizacion);
            }
            responder(exchange, 200, respuesta);
        } else {
            Long idAutorizacion = idAutorizacionDe(ruta, objeto);
            if (idAutorizacion == null || !idsAutorizaciones.contains(idAutorizacion)) {
                responder(exchange, 400, mensaje("No existe la autorizacion " + idAutorizacion));
                return;
            }
            JsonObject guardado = objeto.deepCopy();
            guardado.addProperty("id", siguienteId(ruta));
            responder(exchange, 200, guardado);
        }
    }

    /**
     * The authorization an upload belongs to: the closing body is the authorization itself, the
     * others carry its id flat (singular or, in pausa-activa, plural) or nested.
     */
    private static Long idAutorizacionDe(String ruta, JsonObject objeto) {
        if (RUTA_CERRAR.equals(ruta)) {
            return numero(objeto, "id");
        }
        Long id = numero(objeto, "idAutorizacionServiciosEjecucion");
        if (id == null) {
            id = numero(objeto, "idAutorizacionesServiciosEjecucion");
        }
        if (id == null) {
            JsonElement anidada = objeto.get("autorizacionesServiciosEjecucion");
            if (anidada != null && anidada.isJsonObject()) {
                id = numero(anidada.getAsJsonObject(), "id");
            }
        }
        return id;
    }

    private static Long numero(JsonObject objeto, String campo) {
        JsonElement valor = objeto.get(campo);
        if (valor != null && valor.isJsonPrimitive() && valor.getAsJsonPrimitive().isNumber()) {
            return valor.getAsLong();
        }
        return null;
    }

    /** Each path numbers its own records from 1, like a table of its own. */
    private long siguienteId(String ruta) {
        return secuencias.computeIfAbsent(ruta, r -> new AtomicLong()).incrementAndGet();
    }

    private void registrar(String ruta, JsonElement cuerpo) {
        recibidos.computeIfAbsent(ruta, r -> Collections.synchronizedList(new ArrayList<>())).add(cuerpo);
    }

    // ---- HTTP helpers ----

    private static Map<String, String> leerQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String par : rawQuery.split("&")) {
            int igual = par.indexOf('=');
            if (igual > 0) {
                query.put(URLDecoder.decode(par.substring(0, igual), StandardCharsets.UTF_8),
                        URLDecoder.decode(par.substring(igual + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static byte[] leerCuerpo(InputStream in) throws IOException {
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int leidos;
        while ((leidos = in.read(buffer)) != -1) {
            salida.write(buffer, 0, leidos);
        }
        return salida.toByteArray();
    }

    private static JsonObject mensaje(String texto) {
        JsonObject mensaje = new JsonObject();
        mensaje.add("message", new JsonPrimitive(texto));
        return mensaje;
    }

    /** Sends the JSON as UTF-8; a null body sends the status with an empty body. */
    private void responder(HttpExchange exchange, int codigo, JsonElement cuerpo) throws IOException {
        if (cuerpo == null) {
            exchange.sendResponseHeaders(codigo, -1);
            return;
        }
        byte[] bytes = gson.toJson(cuerpo).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(codigo, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

/*
 * Part of the stand-in server (see StubServer): its data, tables of rows (String to String),
 * loaded from every stubs/server/seed/*.json file ({"table": [ {row}, ... ], ...}).
 */
package stubs.server;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Db {
    private final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();

    Db(File seedDir) throws IOException {
        Type type = new TypeToken<Map<String, List<Map<String, String>>>>() { }.getType();
        File[] files = seedDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) throw new IOException("no seed folder " + seedDir);
        Arrays.sort(files);
        for (File f : files) {
            Map<String, List<Map<String, String>>> seed = StubServer.GSON.fromJson(
                    new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), type);
            for (Map.Entry<String, List<Map<String, String>>> e : seed.entrySet()) {
                for (Map<String, String> row : e.getValue()) table(e.getKey()).add(new LinkedHashMap<>(row));
            }
        }
    }

    /** The table's rows (made empty when it does not exist yet). */
    public List<Map<String, String>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The row whose "id" is id, or null. */
    public Map<String, String> find(String table, String id) {
        for (Map<String, String> row : table(table)) {
            if (row.get("id").equals(id)) return row;
        }
        return null;
    }

    /** The rows that match. */
    public List<Map<String, String>> where(String table, Predicate<Map<String, String>> p) {
        return table(table).stream().filter(p).collect(Collectors.toList());
    }

    /** The rows whose column equals value. */
    public List<Map<String, String>> where(String table, String column, String value) {
        return where(table, r -> value.equals(r.get(column)));
    }

    /** Adds the row under the next free numeric id, which it returns. */
    public String insert(String table, Map<String, String> row) {
        int max = 0;
        for (Map<String, String> r : table(table)) max = Math.max(max, Integer.parseInt(r.get("id")));
        String id = String.valueOf(max + 1);
        Map<String, String> copy = new LinkedHashMap<>();
        copy.put("id", id);
        copy.putAll(row);
        copy.put("id", id);
        table(table).add(copy);
        return id;
    }

    public boolean delete(String table, String id) {
        return table(table).removeIf(r -> r.get("id").equals(id));
    }
}

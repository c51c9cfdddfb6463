/* Part of the stand-in server (see StubServer): one request's fields and uploaded files. */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {
    public final StubServer server;
    /** Text fields (form or multipart); a repeated name keeps its last value. */
    public final Map<String, String> params = new LinkedHashMap<>();
    /** Uploaded files by part name ("img[]" and the like), as the names they are saved under in uploads. */
    public final Map<String, List<String>> files = new LinkedHashMap<>();

    Req(StubServer server) {
        this.server = server;
    }

    /** A field, "" when absent. */
    public String get(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    /** The saved names of the files sent under this part name (empty when none). */
    public List<String> files(String name) {
        List<String> l = files.get(name);
        return l == null ? new ArrayList<>() : l;
    }

    /** The first file sent under this part name, or null. */
    public String file(String name) {
        List<String> l = files(name);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Whether user_id names a known merchant account. */
    public boolean isMerchant() {
        return server.db.find("merchants", get("user_id")) != null;
    }
}

// Stand-in for the update SDK's request base class that umupdate.b.d extends.
package u.upd;

import org.json.JSONObject;

public abstract class h {
    /** The HTTP method d sends with. */
    protected static final String c = "GET";

    public abstract String getHttpMethod();

    public abstract String toGetUrl();

    public abstract JSONObject toJson();
}

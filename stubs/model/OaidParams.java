package model;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the OAID cloud SDK's init data: a status, whether the OAID is limited, and the
 * packages to ask.
 */
public class OaidParams {
    private final int status;
    private final boolean limited;
    private final List<String> packages;

    public OaidParams() {
        this(0, false, Collections.emptyList());
    }

    public OaidParams(int status, boolean limited, List<String> packages) {
        this.status = status;
        this.limited = limited;
        this.packages = packages;
    }

    public int status() {
        return status;
    }

    public boolean isLimited() {
        return limited;
    }

    public List<String> packages() {
        return packages;
    }
}

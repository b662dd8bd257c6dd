package app.data.dao;

import java.util.ArrayList;

public interface DataSource {
    wd.a_2 getAll();

    /**
     * Takes a raw ArrayList; the compiler enforces no element type here.
     */
    sd.d_2 insert(ArrayList distinctList);
}

// Stand-in for an ads SDK graph type.
package settings;

import app.di.*;

public class ClientStoreFactory extends Factory {
    public ClientStoreFactory(Object... args) {
    }
}

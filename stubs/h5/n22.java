// Stand-in for the ads SDK's copy of Tink's EngineWrapper (named h5.n22 by the app): makes an engine
// for an algorithm from a provider.
package h5;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface n22 {
    Object b(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}

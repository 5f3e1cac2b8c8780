// Stand-in for Tink's EngineWrapper (key-agreement engine factory), which no registry here serves.
package ads;

public interface EngineFactory {
    Object getInstance(String algorithm, java.security.Provider provider) throws Exception;
}

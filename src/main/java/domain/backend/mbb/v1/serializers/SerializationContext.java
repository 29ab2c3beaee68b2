package domain.backend.mbb.v1.serializers;

/**
 * @Class  : SerializationContext
 * @Description : Contains information about the model that needs to be serialized.
 */

public class SerializationContext {
    // references the model that needs to be serialized to EXI
    public Object model;
    // records the namespace for the current element (the model).
    // An empty string means that no namespace is defined.
    public String namespacePrefix;
    /**
     * Holds the namespace URI written with the element; child serializers read it from the context
     * they are given, not from the prefix.
     */
    public String namespace;
    // records the element name
    public String name;

    /**
     * Fields are public and mutable, so a parent serializer can reuse one context for many
     * children by overwriting model and name.
     */
    public SerializationContext(Object model, String namespacePrefix, String namespace, String name) {
        super();
        this.model = model;
        this.namespacePrefix = namespacePrefix;
        this.namespace = namespace;
        this.name = name;
    }
}

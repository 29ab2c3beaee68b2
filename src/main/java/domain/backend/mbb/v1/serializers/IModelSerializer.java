package domain.backend.mbb.v1.serializers;

/**
 * This interface defines the operations to serialize to EXI
 * an object model.
 */
public interface IModelSerializer {
    /**
     * Serializes the specified object model, using the specified context information.
     *
     * @param context context information
     * @throws SerializerException thrown to indicate that an error serializing the model
     * @return null
     */
    Object serialize(SerializationContext context) throws SerializerException;
}

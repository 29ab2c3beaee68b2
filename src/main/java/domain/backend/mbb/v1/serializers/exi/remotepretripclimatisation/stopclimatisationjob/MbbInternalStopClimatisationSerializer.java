/*
 * Serializes the wrapper model for stopping climatisation by passing its required
 * stopClimatisation child to StopClimatisationSerializer, which does the actual writing on the
 * shared EXI writer. No element of its own is written here. The child context is built from the
 * same writer, the stop-climatisation job's prefix and namespace, and the caller's element name,
 * so the child element comes out under that name.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.stopclimatisationjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.stopclimatisationjob.MbbInternalStopClimatisation;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Class for serializing models/elements related to remotePreTripClimatisation::StopClimatisationJob
 */
public class MbbInternalStopClimatisationSerializer implements IModelSerializer {

    private MbbInternalStopClimatisation model = null;
    
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        // Fails with ClassCastException if the context carries a model of any other type.
        model = (MbbInternalStopClimatisation)context.model;
        String currentNamespace = "http://www.vw.com/mbb/stopClimatisationJob";
        String currentNamespacePrefix = "stopClimatisationJob";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "stopClimatisationJob", "http://www.vw.com/mbb/stopClimatisationJob", context.name);
        
        //encode complexType content of element 'stopClimatisation'
        if (model.hasStopClimatisation()) {
            IModelSerializer serializer = (IModelSerializer) new StopClimatisationSerializer();
            // The child serializer reads its model from the context, so the model must be set
            // before the call.
            nextContext.model = model.getStopClimatisation();
            serializer.serialize(nextContext);
        }
        else {
            // Nothing has been written yet, so a missing child leaves the writer untouched.
            throw new SerializerException("Missing required Element stopClimatisation");
        }
		    
        
        return null;
    }
    
}

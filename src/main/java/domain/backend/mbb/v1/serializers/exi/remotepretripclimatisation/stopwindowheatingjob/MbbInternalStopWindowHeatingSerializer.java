/*
 * Serializes the wrapper model for stopping window heating by passing its required
 * stopWindowHeating child to StopWindowHeatingSerializer on the shared EXI writer. The wrapper
 * writes no element itself. The child context is built from the same writer, the
 * stop-window-heating job's prefix and namespace, and the caller's element name, so the child
 * element is written under that name.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.stopwindowheatingjob;

import domain.backend.mbb.v1.models.remotepretripclimatisation.stopwindowheatingjob.MbbInternalStopWindowHeating;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
 * Class for serializing models/elements related to remotePreTripClimatisation::StopWindowHeatingJob
 */
public class MbbInternalStopWindowHeatingSerializer implements IModelSerializer {

    private MbbInternalStopWindowHeating model = null;
    
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        // A context holding any other model type makes this cast throw ClassCastException.
        model = (MbbInternalStopWindowHeating)context.model;
        String currentNamespace = "http://www.vw.com/mbb/stopWindowHeatingJob";
        String currentNamespacePrefix = "stopWindowHeatingJob";
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "stopWindowHeatingJob", "http://www.vw.com/mbb/stopWindowHeatingJob", context.name);
        
        //encode complexType content of element 'stopWindowHeating'
        if (model.hasStopWindowHeating()) {
            IModelSerializer serializer = (IModelSerializer) new StopWindowHeatingSerializer();
            // The child serializer takes its model from the context, so the model is assigned
            // before calling it.
            nextContext.model = model.getStopWindowHeating();
            serializer.serialize(nextContext);
        }
        else {
            // The writer has not been touched yet when this throws.
            throw new SerializerException("Missing required Element stopWindowHeating");
        }
		    
        
        return null;
    }
    
}

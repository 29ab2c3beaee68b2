/*
 * Writes a features container as an EXI element with one feature child per list entry. Each entry
 * goes to a fresh FodFeatureTypeSerializer that is given the same sub-context. Before each call
 * the sub-context is pointed at the next entry and named "feature". All children share the
 * caller's writer, so they land inside the container in list order.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodstate;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.functionondemand.fodstate.FodFeatureType;
import domain.backend.mbb.v1.models.functionondemand.fodstate.FodFeaturesType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class FodFeaturesTypeSerializer implements IModelSerializer {

    private FodFeaturesType model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        ExiSerializationContext exiSerializationContext = (ExiSerializationContext) context;
        model = (FodFeaturesType) exiSerializationContext.model;
        //this element define new default namespace
        final String currentNamespace = "http://www.vw.com/mbb/fodState";
        final String currentNamespacePrefix = "fodState";
        IModelSerializer serializer;
        // The sub-context starts with the caller's element name, but the loop replaces it with
        // feature before any use.
        ExiSerializationContext subContext = new ExiSerializationContext(exiSerializationContext.writer, null, currentNamespacePrefix, currentNamespace, exiSerializationContext.name);
        Writer writer = exiSerializationContext.writer;
        String namespace = exiSerializationContext.namespace;
        try {
            writer.writeStartElement(namespace, exiSerializationContext.name);
            // With no features, or an empty list, the container is still written, as an empty
            // element; features are never required here.
            if (model.hasFeature()) {
                List myList = model.getFeature();
                Iterator itr = myList.iterator();
                while (itr.hasNext()) {
                    // Each entry must be a FodFeatureType or the cast throws. Two entries, for
                    // example, produce two feature elements in iteration order.
                    subContext.model = (FodFeatureType) itr.next();
                    subContext.name = "feature";
                    serializer = new FodFeatureTypeSerializer();
                    serializer.serialize(subContext);
                }
            }
            // Closes the container after all feature elements, each of which opens and closes
            // itself.
            writer.writeEndElement();
            return null;
        } catch (IOException e) {
            // I/O and encoder failures are logged and rethrown as SerializerException with the
            // original as cause.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}

/*
 * Writes a privacy-groups model as one element under the caller's namespace and name. Each entry
 * of its privacy-group list is handed to a new PrivacyGroupTypeSerializer as a "privacyGroup"
 * child. All children share one child context that reuses the caller's writer. That context's
 * model and name are overwritten before each child call, so each call must finish before the next
 * entry is set.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.PrivacyGroupType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.PrivacyGroupsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class PrivacyGroupsTypeSerializer implements IModelSerializer {
    /**
     * Set from the context on each call and read only within that call.
     */
    private PrivacyGroupsType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // Create the Serialization Context for the child elements
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (PrivacyGroupsType) context.model;
        String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
        String currentNamespacePrefix = "sm";
        // The child context gets the service-management namespace and the "sm" prefix, so children
        // go into that namespace while this element keeps the caller's.
        ExiSerializationContext nextContext = new ExiSerializationContext(
                context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

        Object element;
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        
        try {
            writer.writeStartElement(namespace, context.name);

            // When hasPrivacyGroup is false the element is written empty; with a list of two
            // groups it holds two privacyGroup children in list order.
            if(this.model.hasPrivacyGroup()){
                List elementList = this.model.getPrivacyGroup();
                // Iterate over the elements of the list
                Iterator itr = elementList.iterator();
                // Each entry is cast to PrivacyGroupType; any other type raises a
                // ClassCastException, which neither catch clause below handles.
                while( itr.hasNext() ){
                    // Get the new Element from the list
                    element = itr.next();

                    // Then serialize that element with the just created Context
                    nextContext.model = (PrivacyGroupType) element;
                    nextContext.name = "privacyGroup";
                    IModelSerializer serializer = new PrivacyGroupTypeSerializer();
                    serializer.serialize(nextContext);
                }
            }

            writer.writeEndElement();
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}

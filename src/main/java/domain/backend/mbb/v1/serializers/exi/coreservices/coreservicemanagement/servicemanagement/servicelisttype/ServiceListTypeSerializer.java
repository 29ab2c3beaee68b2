/*
 * Writes a service-list model as one element in a fixed order: checksum and id attributes, broker
 * children, the ECUGeneration text element, a fleetMode child, service children, and an optional
 * userId child. Each nested model goes to its own serializer through one shared child context that
 * reuses the caller's writer. Only the model and name on that context change between calls. A
 * missing required part stops serialization with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.BrokerType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceListType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class ServiceListTypeSerializer implements IModelSerializer {
    /**
     * Holds the model of the current call; each call replaces it.
     */
    private ServiceListType model = null;

    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // Create the Serialization Context for the child elements
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (ServiceListType) context.model;
        String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
        String currentNamespacePrefix = "sm";
        // Attributes and children use the namespace and "sm" prefix given here, while the list
        // element itself takes the caller's namespace.
        ExiSerializationContext nextContext = new ExiSerializationContext(
                context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

        Object element;
        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        
        try {
            writer.writeStartElement(namespace, context.name);

            // Both attributes are written directly after the start element and ahead of any child
            // content, where they belong to the open element.
            if(!this.model.hasChecksum()) throw new SerializerException("Missing required Element checksum");

            // Serialize and write the new Attribute checksum
            writer.writeAttribute(nextNamespace, "checksum");
            writer.write(this.model.getChecksum());
            if(!this.model.hasId()) throw new SerializerException("Missing required Element id");

            // Serialize and write the new Attribute id
            writer.writeAttribute(nextNamespace, "id");
            writer.write(this.model.getId());

            // When hasBroker is false no broker element is written; otherwise each list entry
            // becomes one "broker" child in list order.
            if(this.model.hasBroker()){
                List elementList = this.model.getBroker();
                // Iterate over the elements of the list
                Iterator itr = elementList.iterator();
                while( itr.hasNext() ){
                    // Get the new Element from the list
                    element = itr.next();

                    // Then serialize that element with the just created Context
                    nextContext.model = (BrokerType) element;
                    nextContext.name = "broker";
                    IModelSerializer serializer = new BrokerTypeSerializer();
                    serializer.serialize(nextContext);
                }
            }

            // ECUGeneration is written inline as a text-only element rather than through a child
            // serializer.
            if(!this.model.hasECUGeneration()) throw new SerializerException("Missing required Element ECUGeneration");

            // Serialize and write the new Element ECUGeneration
            writer.writeStartElement(nextNamespace, "ECUGeneration");
            writer.write(this.model.getECUGeneration());
            writer.writeEndElement();

            // Exactly one fleetMode child is required, and it sits between ECUGeneration and the
            // service list.
            if(!this.model.hasFleetMode()) throw new SerializerException("Missing required Element fleetMode");

            // Then serialize that element with the just created Context
            IModelSerializer serializer = new FleetModeTypeSerializer();
            nextContext.model = this.model.getFleetMode();
            nextContext.name = "fleetMode";
            serializer.serialize(nextContext);

            // The same child context is reused here, so the model and name left from the fleetMode
            // call are overwritten for each service.
            if(this.model.hasService()){
                List elementList = this.model.getService();
                // Iterate over the elements of the list
                Iterator itr = elementList.iterator();
                while( itr.hasNext() ){
                    // Get the new Element from the list
                    element = itr.next();

                    // Then serialize that element with the just created Context
                    nextContext.model = (ServiceType) element;
                    nextContext.name = "service";
                    IModelSerializer serializer_1 = new ServiceTypeSerializer();
                    serializer_1.serialize(nextContext);
                }
            }

            // The user id is optional and is the last child written before the list element
            // closes.
            if(this.model.hasUserId()){
                // Then serialize that element with the just created Context
                IModelSerializer serializer_1 = new UserIdTypeSerializer();
                nextContext.model = this.model.getUserId();
                nextContext.name = "userId";
                serializer_1.serialize(nextContext);
            }

            writer.writeEndElement();
        } catch (IOException e) {
            // I/O and encoder errors are logged and rewrapped as SerializerException with the
            // original as cause.
            Log.e(getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // The return value is always null; the result is only what was written.
        return null;
    }
}

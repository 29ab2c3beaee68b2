/*
 * Writes the body of an online update status request as an EXI element named by the caller's
 * context, containing one statusUpdate child per entry of the model's list. Each entry is passed
 * to a new StatusUpdateSerializer through one child context that shares the writer. That context's
 * model and name are overwritten for each entry. The list is optional, so a request without
 * updates is written as an empty element.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.OnlineUpdateStatusRequestType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.StatusUpdate;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class OnlineUpdateStatusRequestTypeSerializer implements IModelSerializer {
    /**
     * Assigned from the context at the start of each serialize call and read only during that
     * call.
     */
    private OnlineUpdateStatusRequestType model = null;
    /**
     * Method to serialize model to EXI
     *
     * @param serializationContext serialization context with writer and data model
     * @return This method will always return null
     * @throws SerializerException when exceptional condition occurs
     */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;

        model = (OnlineUpdateStatusRequestType) context.model;

        String currentNamespace = "http://www.carmaker.example/mbb/onlineUpdateStatusRequest";
        String currentNamespacePrefix = "onlineUpdateStatusRequest";

        // Shares the writer with the caller and carries this method's child namespace to each
        // statusUpdate serializer.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateStatusRequest", "http://www.carmaker.example/mbb/onlineUpdateStatusRequest", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            //write START element
            writer.writeStartElement(namespace, context.name);

            //---------- array element ----------------------------------------------------------
            //-------------------- check if element HAS value ---------------------------
            if(model.hasStatusUpdate()) {
                List elementList = model.getStatusUpdate();
                Iterator itr = elementList.iterator();
                while(itr.hasNext()){
                    // Each entry is cast from the raw list, and the name is set before the call so
                    // the nested serializer receives statusUpdate as its element name.
                    nextContext.model = (StatusUpdate) itr.next();
                    nextContext.name = "statusUpdate";
                    IModelSerializer serializer = new StatusUpdateSerializer();
                    serializer.serialize(nextContext);
                }
            }
            //write END element
            writer.writeEndElement();
        } catch (IOException e) {
            // I/O and encoder failures are logged with this class name and rethrown as
            // SerializerException carrying the original as cause.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}

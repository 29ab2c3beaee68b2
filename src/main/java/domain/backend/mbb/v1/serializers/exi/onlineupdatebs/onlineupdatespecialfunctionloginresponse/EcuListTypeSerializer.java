/*
 * Writes an ECU list as one EXI element whose name and namespace come from the caller's context.
 * The element holds one nested ecu child for each entry of the model's list. Each entry goes to a
 * fresh EcuTypeSerializer through a single child context that shares the same writer, so every
 * child is written between this element's start and end events. SfLoginResponseTypeSerializer
 * supplies the model and sets the name to ecuList before calling.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.EcuListType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.EcuType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class EcuListTypeSerializer implements IModelSerializer {
    /**
     * Assigned from the context at the start of each serialize call and read only during that
     * call.
     */
    private EcuListType model = null;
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

        model = (EcuListType) context.model;

        String currentNamespace = "http://www.carmaker.example/mbb/onlineUpdateSpecialFunctionLoginResponse";
        String currentNamespacePrefix = "onlineUpdateSpecialFunctionLoginResponse";

        // Child context sharing the caller's writer; its model and name are overwritten for every
        // list entry before it is passed on.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateSpecialFunctionLoginResponse", "http://www.carmaker.example/mbb/onlineUpdateSpecialFunctionLoginResponse", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            //write START element
            writer.writeStartElement(namespace, context.name);

            //---------- array element ----------------------------------------------------------
            //-------------------- check if element HAS value ---------------------------
            if(model.hasEcu()) {
                List elementList = model.getEcu();
                Iterator itr = elementList.iterator();
                while(itr.hasNext()){
                    // The raw list is cast per entry; EcuTypeSerializer only reads the context it
                    // gets, so overwriting model and name for the next entry does not affect a
                    // child already written.
                    nextContext.model = (EcuType) itr.next();
                    nextContext.name = "ecu";
                    IModelSerializer serializer = new EcuTypeSerializer();
                    serializer.serialize(nextContext);
                }
            }
            //write END element
            writer.writeEndElement();
        } catch (IOException e) {
            // I/O and encoder failures are logged under this class name and rethrown as
            // SerializerException with the original as cause, after the outer start element may
            // already have been written.
            Log.e(this.getClass().getName(), "I/O error while writting an element", e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}

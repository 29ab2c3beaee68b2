/*
 * Writes a group of codes as one EXI element with two optional attributes, masterDa and slaveDa,
 * followed by one code child per entry of the model's list. Each entry goes to a new
 * CodeTypeSerializer through a single child context that shares the writer. Its model and name are
 * overwritten for each entry, so all children land inside this element.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.CodeType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.CodesType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class CodesTypeSerializer implements IModelSerializer {
    /**
     * Assigned from the context at the start of each serialize call and read only during that
     * call.
     */
    private CodesType model = null;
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

        model = (CodesType) context.model;

        String currentNamespace = "http://www.carmaker.example/mbb/onlineUpdateStatusRequest";
        String currentNamespacePrefix = "onlineUpdateStatusRequest";

        // Supplies the namespace for both attributes and is reused as the context for every code
        // child.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateStatusRequest", "http://www.carmaker.example/mbb/onlineUpdateStatusRequest", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
            //write START element
            writer.writeStartElement(namespace, context.name);

            //---------- non-required attribute -------------------------------------------------------
            //-------------------- check if attribute HAS value ---------------------------
            if(model.hasMasterDa()) {
                writer.writeAttribute(nextNamespace, "masterDa");
                writer.write(model.getMasterDa());
            }
            //---------- non-required attribute -------------------------------------------------------
            //-------------------- check if attribute HAS value ---------------------------
            if(model.hasSlaveDa()) {
                writer.writeAttribute(nextNamespace, "slaveDa");
                writer.write(model.getSlaveDa());
            }

            //---------- array element ----------------------------------------------------------
            //-------------------- check if element HAS value ---------------------------
            if(model.hasCode()) {
                List elementList = model.getCode();
                Iterator itr = elementList.iterator();
                while(itr.hasNext()){
                    // Cast per entry from the raw list; CodeTypeSerializer only reads model and
                    // name, so overwriting them for the next entry does not affect a code already
                    // written.
                    nextContext.model = (CodeType) itr.next();
                    nextContext.name = "code";
                    IModelSerializer serializer = new CodeTypeSerializer();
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

/*
 * Writes a list of mkIAAId strings as a wrapper element that holds one mkIAAId text child per
 * entry. The wrapper uses the caller's namespace and name, and each child uses the namespace of
 * the derived context. UserTypeSerializer reaches this class after setting the name to
 * mkIAAIdList. Writer I/O and encoder errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.userdata;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.MkIAAIdListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class MkIAAIdListTypeSerializer implements IModelSerializer {
    private MkIAAIdListType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException{
        ExiSerializationContext context = (ExiSerializationContext)serializationContext;
        model = (MkIAAIdListType)context.model;
        String currentNamespace = "http://www.vw.com/mbb/userData";
        String currentNamespacePrefix = "userData";

        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
                                                                                 null, 
                                                                                 "userData", 
                                                                                 "http://www.vw.com/mbb/userData",
                                                                                 context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;
        try {           
            writer.writeStartElement(namespace, context.name);
            // When the model reports no ids, the wrapper is still written, just empty; a present
            // but empty list gives the same output because the loop runs zero times.
            if (model.hasMkIAAId()) {
                List<String> elementList = model.getMkIAAId();
                Iterator itr = elementList.iterator();
                // Entries are written in list order; for the list A, B the wrapper holds an
                // mkIAAId element with A followed by one with B. Each child is closed before the
                // next one opens.
                while (itr.hasNext()) {
                    String elementModel = (String)itr.next();
                    writer.writeStartElement(nextNamespace, "mkIAAId");
                    writer.write(elementModel);
                    writer.writeEndElement();
                }
            }
            // The wrapper is closed only after all children, which keeps start and end calls
            // balanced on the shared writer.
            writer.writeEndElement();
            
            return null;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while writting an element",
                  e);
            throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI encoder error", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}

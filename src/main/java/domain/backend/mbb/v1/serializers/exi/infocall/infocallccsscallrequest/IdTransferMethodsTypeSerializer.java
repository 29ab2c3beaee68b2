/*
 * Writes an IdTransferMethodsType model as an EXI wrapper element holding one idTransferMethod
 * child per list entry. Each entry is cast to IdCriteriaType and passed to a new
 * IdCriteriaTypeSerializer through a shared child context. The wrapper is written even when there
 * are no entries. Writer failures are logged and rewrapped as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.infocall.infocallccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.IdCriteriaType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.IdTransferMethodsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class IdTransferMethodsTypeSerializer implements IModelSerializer {

    //default constructor
    public IdTransferMethodsTypeSerializer() {

    }

    /**
     * Model for the current call only; it is overwritten on each serialize call.
     */
    private IdTransferMethodsType model = null;
    @Override
    public Object serialize(SerializationContext SerializationContext) throws SerializerException {
        ExiSerializationContext exiSerializationContext;
        exiSerializationContext = (ExiSerializationContext) SerializationContext;
        this.model = (IdTransferMethodsType) exiSerializationContext.model;
        final String currentNamespace       = "http://www.carmaker.example/mbb/infocallCcssCallRequest";
        final String currentNamespacePrefix = "infocallCcssCallRequest";

        // Supplies the shared writer and this schema's namespace to each item serializer; the
        // model and name are set per item.
        final ExiSerializationContext nextSerializationContext = new ExiSerializationContext(
                exiSerializationContext.writer,
                null,
                currentNamespacePrefix,
                currentNamespace,
                exiSerializationContext.name
        );

        final Writer       writer         = exiSerializationContext.writer;
        final String       namespace      = exiSerializationContext.namespace;
        final String       nextnamespace  = nextSerializationContext.namespace;
        try {

            writer.writeStartElement(namespace, exiSerializationContext.name);
            // If this check fails, the wrapper element is still opened and closed, producing an
            // empty element.
            if (this.model.hasIdTransferMethod()) {
                final List elementList =   this.model.getIdTransferMethod();
                // Entries are written in list order; for example, a list of three entries produces
                // three idTransferMethod elements in that sequence.
                for(Iterator itr = elementList.iterator(); itr.hasNext(); ) {
                    // The raw List is cast item by item, so an entry of any other type throws
                    // ClassCastException, which is not wrapped by the catches below.
                    nextSerializationContext.model =    (IdCriteriaType) itr.next();
                    nextSerializationContext.name  = "idTransferMethod";
                    // A new serializer is made for each entry; since IdCriteriaTypeSerializer
                    // keeps no state, one instance per item is enough.
                    final IModelSerializer serializer = new IdCriteriaTypeSerializer();
                    serializer.serialize(nextSerializationContext);
                }
            }
            // Closes the wrapper after the last entry has been written.
            writer.writeEndElement();
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            throw new SerializerException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }

        return  null;
    }
}

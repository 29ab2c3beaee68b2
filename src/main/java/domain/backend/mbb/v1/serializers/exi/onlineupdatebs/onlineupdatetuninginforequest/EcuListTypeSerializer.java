/*
 * Writes an ECU list as an EXI element named by the caller, with one ecu child for each entry in
 * the model's list. Each entry is handed to a new EcuTypeSerializer. A single child context is
 * reused for every entry, and its model and name are reset before each nested call. The list is
 * optional, so when it is absent the element is written with no children.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatetuninginforequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.EcuListType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.EcuType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class EcuListTypeSerializer implements IModelSerializer {
    private EcuListType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
        ExiSerializationContext sc = (ExiSerializationContext) serializationContext;
		model = (EcuListType) sc.model;
        String currentNamespace = "http://www.carmaker.example/mbb/onlineUpdateTuningInfoRequest";
        String currentNamespacePrefix = "onlineUpdateTuningInfoRequest";
		// Child context that shares this writer and carries this schema's namespace. It starts
		// with no model; each loop pass fills in the model and the name.
		ExiSerializationContext nextContext = new ExiSerializationContext(sc.writer, null, "onlineUpdateTuningInfoRequest", "http://www.carmaker.example/mbb/onlineUpdateTuningInfoRequest", sc.name);
        Writer writer = sc.writer;
        String context_namespace = sc.namespace;
        String nextContext_namespace = nextContext.namespace;
        try {
            writer.writeStartElement(context_namespace, sc.name);

            // When hasEcu is false, only the start tag and the end tag are written. With two
            // entries, two ecu children follow, in list order.
            if (model.hasEcu() == true) {
                List elementList = model.getEcu();
                Iterator itr = elementList.iterator();
    
                while(itr.hasNext()) {
                    // The raw list is cast one entry at a time. An entry of another type fails
                    // with ClassCastException partway through, after the earlier ecu children have
                    // been written.
                    nextContext.model = (EcuType) itr.next();
			        nextContext.name = "ecu";
                    // A new serializer is made for each entry. It reads the shared context's model
                    // and name as soon as it starts, which is why both are set just above.
                    IModelSerializer serializer = new EcuTypeSerializer();
                    serializer.serialize(nextContext);
                }

            }

            writer.writeEndElement();

        } catch(IOException ioe) {
            // Failures from this method's own writer calls are logged and then rethrown as
            // SerializerException, with the original exception as the cause.
            Log.e(getClass().getName(), "I/O error while writting an element", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI encoder error", efxe);
            throw new SerializerException(efxe.getMessage(), efxe);
        }

		return null;
	}
}

/*
 * Writes a PpoiType as a single element, named and namespaced by the caller, whose text content is
 * the model's toString value.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.PpoiType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PpoiTypeSerializer implements IModelSerializer{
	public Object serialize(SerializationContext sctx) throws SerializerException {
		ExiSerializationContext ctx = (ExiSerializationContext) sctx;
		PpoiType model =(PpoiType) ctx.model;

		Writer writer = ctx.writer;
		String ns = ctx.namespace;
		try {
            writer.writeStartElement(ns, ctx.name);
			// The model's toString result is the encoded value itself, so it has to produce the
			// schema's text form of the type.
			if (model.toString() == null){
				throw new SerializerException("Missing required element ppoiType");
			}

			writer.write(model.toString());
			// Closes the element opened above, right after its single text value.
			writer.writeEndElement();
		} catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI encoder error", efxe);
        	throw new SerializerException(efxe.getMessage(), efxe);
        }

		// Always null; the encoded element is on the caller's writer.
		return null;
	}
}

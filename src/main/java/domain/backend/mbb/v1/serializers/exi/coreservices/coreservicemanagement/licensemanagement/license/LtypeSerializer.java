/*
 * Writes an Ltype value as a single EXI element whose name and namespace come from the caller's
 * context, with the value's string form as its text. LicenseSerializer sets context.name to ltype
 * before calling it. A null string form throws SerializerException. I/O and encoder errors are
 * logged with the class name and rethrown wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.licensemanagement.license;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.Ltype;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Ltype Serializer.
 * 
 */
public class LtypeSerializer implements IModelSerializer {

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		// The model is held in a local variable, so this serializer keeps no state between calls.
		Ltype model = (Ltype) context.model;

		try {
			Writer writer = context.writer;
			String namespace = context.namespace;
			// The element name is taken from context.name, so the caller must set it before
			// calling this method.
			writer.writeStartElement(namespace, context.name);
			if (model.toString() != null) {
				// The element's only content is the text returned by toString.
				writer.write(model.toString());
			} else {
				throw new SerializerException("Missing required element ltype");
			}

			// Closes the element opened above; it is not reached when an exception is thrown.
			writer.writeEndElement();
			return null;
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}

/*
 * Encodes a VIPCategory model as an EXI element whose text content is the model's toString value,
 * with the element name and namespace taken from the caller's context. Unlike the other
 * serializers here, it keeps no model field and builds no child context, since it writes no
 * attributes or children.
 */
package domain.backend.mbb.v1.serializers.exi.servicepoiimportmbb.poiimport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.VIPCategory;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VIPCategorySerializer implements IModelSerializer {

	/**
	* Serializes model
	* 
	* @param serializationContext The serialization context
	* @return null
	*/

	@Override
	public Object serialize (SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		VIPCategory model = (VIPCategory) context.model;
		Writer writer = context.writer;
		String namespace = context.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			// A null toString result raises SerializerException after the start element is already
			// written. This exception is not caught below.
			if (model.toString() == null) {
				throw new SerializerException("Missing required element VIPCategory");
			}
			// The category goes into the element as text content rather than as an attribute;
			// POISerializer gives this element the name VIPCategory.
			writer.write(model.toString());
			writer.writeEndElement();
			return null;
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException efxe) {
			Log.e(this.getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
		}
	}
}

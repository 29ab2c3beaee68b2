/*
 * Writes an ecuList element and one ecu child for every item in the model's list, handing each
 * item to a fresh EcuTypeSerializer. A single child context is reused for all items: its model and
 * name are reset before each call. Because it shares the writer, each ecu lands inside the list
 * element opened here. Encoder and I/O errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatespecialfunctionloginrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest.EcuListType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest.EcuType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.util.Iterator;
import java.util.List;

public class EcuListTypeSerializer implements IModelSerializer {

	private EcuListType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = ( ExiSerializationContext ) serializationContext;
		model = ( EcuListType ) context.model;
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest";
		String currentNamespacePrefix = "onlineUpdateSpecialFunctionLoginRequest";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "onlineUpdateSpecialFunctionLoginRequest", "http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest", context.name);
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			// With no ecu list, or an empty one, the result is an ecuList element with no
			// children.
			if(model.hasEcu()) {
				List elementList = model.getEcu();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					nextContext.model = ( EcuType ) itr.next();
					// The name is set on every pass because the constructor gave the context the
					// list's own element name rather than "ecu".
					nextContext.name = "ecu";
					// A new serializer is created per item, since each one keeps the model it is
					// writing in a field.
					IModelSerializer serializer = new EcuTypeSerializer();
					serializer.serialize(nextContext);
				}
			}
			writer.writeEndElement();
		} catch (java.io.IOException e) {
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}

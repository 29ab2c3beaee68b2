/*
 * Encodes a MetaInfosType model as one EXI element whose children are its metaInfo entries, each
 * handed to MetaInfoTypeSerializer. The caller's context supplies the writer, namespace, element
 * name and model. A second context in the fodFec namespace is built once and reused for every
 * entry, with only its model and name replaced before each child call. I/O and encoder failures
 * are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.functionondemand.fodfec;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.functionondemand.fodfec.MetaInfoType;
import domain.backend.mbb.v1.models.functionondemand.fodfec.MetaInfosType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class MetaInfosTypeSerializer implements IModelSerializer {
	/**
	 * Overwritten on every serialize call, so it only reflects the model of the most recent call.
	 */
	private MetaInfosType model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (MetaInfosType) context.model;
		String currentNamespace = "http://www.vehicle-backend.example/mbb/fodFec";
		String currentNamespacePrefix = "fodFec";
		// initialize the serialization context for a new element
		ExiSerializationContext nextExiContext = new ExiSerializationContext(
				context.writer, null, "fodFec",
				"http://www.vehicle-backend.example/mbb/fodFec", context.name);
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextExiContext.namespace;
		try {
			// The outer element takes the caller's namespace and name, while the children written
			// below take the fodFec namespace of the second context.
			writer.writeStartElement(namespace, context.name);
			// With no entries, the start and end tags are still written, giving an empty element.
			if (model.hasMetaInfo()) {
				List list = model.getMetaInfo();
				Iterator iter = list.iterator();
				while (iter.hasNext()) {
					// The list is raw, so an entry of another type fails here with
					// ClassCastException.
					nextExiContext.model = (MetaInfoType) iter.next();
					nextExiContext.name = "metaInfo";
					// A fresh child serializer is created for each entry and shares the same
					// writer.
					IModelSerializer metaInfoTypeSerializer = new MetaInfoTypeSerializer();
					metaInfoTypeSerializer.serialize(nextExiContext);
				}
			}
			// Closing only after the loop keeps every metaInfo child nested inside this element.
			writer.writeEndElement();
		} catch (IOException ex) {
			Log.e(getClass().getName(),
					"I/O error while writting an element", ex);
			throw new SerializerException(ex.getMessage(), ex);
		} catch (EFXException ex) {
			Log.e(getClass().getName(), "EXI encoder error", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}
		return null;
	}
}

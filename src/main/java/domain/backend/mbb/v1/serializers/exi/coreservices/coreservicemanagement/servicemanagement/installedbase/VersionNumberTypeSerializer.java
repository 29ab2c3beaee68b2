package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ValueType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VersionNumberType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Serializer class for versionNumberType
 */
public class VersionNumberTypeSerializer implements IModelSerializer {

	/**
	 * versionNumberType Model Object from which to serialize
	 */
	private VersionNumberType model = null;

	/**
	 * Writes a serviceID attribute followed by zero or more value children, one per list entry in
	 * list order.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		//Cast to Exi serialization context
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		model = (VersionNumberType)context.model;
		String currentNamespace = "http://www.vw.com/mbb/serviceManagement",
				currentNamespacePrefix = "sm";

		// create new context
		ExiSerializationContext nextContext = new ExiSerializationContext(
						context.writer,
						null, //next context doesn't have a model to process
						currentNamespacePrefix, //set the NS prefix
						currentNamespace, //set the NS
						context.name);
		
		Writer writer = context.writer;
		String namespace = context.namespace; //obtain NS before launcing processes that can change it
		String nextNamespace = nextContext.namespace; //obtain NS before launcing processes that can change it

		try {
			writer.writeStartElement(namespace, context.name);

			//element: serviceID
			if (model.hasServiceID()) {
				// The attribute is written straight after the start element, before any child
				// elements, because attributes can't follow content.
				writer.writeAttribute(nextNamespace, "serviceID");
				writer.write(model.getServiceID());
			} else {
				throw new SerializerException("Missing required Element serviceID");
			}

			//element: value
			// List
			if (model.hasValue()) {
				// If hasValue is false no value children are written, and the element still closes
				// normally.
				List elementList = model.getValue();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					// Every child reuses the same nextContext, so model and name are set again
					// before each call. Every entry must be a ValueType or the cast throws.
					nextContext.model = (ValueType)itr.next();
					nextContext.name = "value";
					// A new child serializer is used per entry because each one keeps its model in
					// a field.
					IModelSerializer serializer = new ValueTypeSerializer();
					serializer.serialize(nextContext);
				}
			}
	
			writer.writeEndElement();
		} catch (IOException e) {
			// an I/O error occurred - log and report
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			// an EXI error occurred - log and report
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

}

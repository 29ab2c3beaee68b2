package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VtsInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer class for vtsInfoType
 */
public class VtsInfoTypeSerializer implements IModelSerializer {

	/**
	 * vtsInfoType Model Object from which to serialize
	 */
	private VtsInfoType model = null;

	/**
	 * Writes two optional child structures, capabilities then version information. Either or both
	 * can be left out without error.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		//Cast to Exi serialization context
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		model = (VtsInfoType)context.model;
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

			//element: vtsCapabilities
			if (model.hasVtsCapabilities()) {
				// Each child gets its own serializer, but both share nextContext, so model and
				// name are set each time before the call.
				IModelSerializer serializer = new VtsCapabilitiesTypeSerializer();
				nextContext.model = model.getVtsCapabilities();
				nextContext.name = "vtsCapabilities";
				// The child throws SerializerException if any of its required flags are missing,
				// which aborts this element too.
				serializer.serialize(nextContext);
			}

			//element: vtsVersionInformation
			if (model.hasVtsVersionInformation()) {
				// This must come after vtsCapabilities to keep the child order.
				IModelSerializer serializer = new VtsVersionInformationTypeSerializer();
				nextContext.model = model.getVtsVersionInformation();
				nextContext.name = "vtsVersionInformation";
				serializer.serialize(nextContext);
			}
	
			// If neither child is present the element is written empty.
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

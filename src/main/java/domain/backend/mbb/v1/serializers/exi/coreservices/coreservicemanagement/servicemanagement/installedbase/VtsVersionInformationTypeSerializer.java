package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VtsVersionInformationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer class for vtsVersionInformationType
 */
public class VtsVersionInformationTypeSerializer implements IModelSerializer {

	/**
	 * vtsVersionInformationType Model Object from which to serialize
	 */
	private VtsVersionInformationType model = null;

	/**
	 * Writes the hardware and software version text children in that order. Both are required.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		//Cast to Exi serialization context
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		model = (VtsVersionInformationType)context.model;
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

			//element: HardwareVersion
			if (model.hasHardwareVersion()) {
				// The element names start with a capital letter and must match exactly as written
				// here.
				writer.writeStartElement(nextNamespace, "HardwareVersion");
				writer.write(model.getHardwareVersion());
				writer.writeEndElement();
			} else {
				// A missing hardware version stops the call before the software version is
				// checked.
				throw new SerializerException("Missing required Element HardwareVersion");
			}

			//element: SoftwareVersion
			if (model.hasSoftwareVersion()) {
				writer.writeStartElement(nextNamespace, "SoftwareVersion");
				writer.write(model.getSoftwareVersion());
				writer.writeEndElement();
			} else {
				throw new SerializerException("Missing required Element SoftwareVersion");
			}
	
			// This is reached only when both versions were written.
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

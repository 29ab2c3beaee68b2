package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VersionNumberType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VersionNumbersType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Serializer class for versionNumbersType
 */
public class VersionNumbersTypeSerializer implements IModelSerializer {

	/**
	 * versionNumbersType Model Object from which to serialize
	 */
	private VersionNumbersType model = null;

	/**
	 * Writes a wrapper element holding one versionNumber child per list entry. An absent list
	 * gives an empty wrapper rather than an error.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		//Cast to Exi serialization context
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		model = (VersionNumbersType)context.model;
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
			// The start is written in the caller's namespace. The children use the fixed sm
			// namespace held in nextContext.
			writer.writeStartElement(namespace, context.name);

			//element: versionNumber
			// List
			if (model.hasVersionNumber()) {
				List elementList = model.getVersionNumber();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					// The shared nextContext is overwritten on each pass, so its earlier model and
					// name are lost. Every entry must be a VersionNumberType or the cast throws.
					nextContext.model = (VersionNumberType)itr.next();
					nextContext.name = "versionNumber";
					IModelSerializer serializer = new VersionNumberTypeSerializer();
					// Any SerializerException from a child, for example a missing serviceID,
					// passes up uncaught and leaves this element unclosed.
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

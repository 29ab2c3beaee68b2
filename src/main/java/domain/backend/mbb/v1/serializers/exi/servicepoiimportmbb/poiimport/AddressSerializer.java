/*
 * Encodes an Address model as a single EXI element with no children and seven required attributes:
 * country, nameOfTown, stateAbbreviation, streetName, streetNumber, telephone and ZIP, in that
 * order. The element's name and namespace come from the caller's context. The attributes use the
 * poiImport namespace of a child context that is built only to supply that namespace. Each
 * attribute is checked just before it is written, so a missing one stops serialization with a
 * SerializerException that names it.
 */
package domain.backend.mbb.v1.serializers.exi.servicepoiimportmbb.poiimport;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.Address;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class AddressSerializer implements IModelSerializer {

	/**
	 * Holds the model of the latest call; each serialize call overwrites it.
	 */
	private Address model = null;
	
	/**
	* Serializes model
	* 
	* @param serializationContext The serialization context
	* @return null
	*/
	@Override
	public Object serialize (SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (Address) context.model;
		String currentNamespace = "http://www.carmaker.example/mbb/poiImport";
		String currentNamespacePrefix = "poiImport";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "poiImport", "http://www.carmaker.example/mbb/poiImport", context.name);
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			writer.writeStartElement(namespace, context.name);
			// Checks and writes alternate. For a model that has country and nameOfTown but no
			// stateAbbreviation, the start element and those two attributes are already written
			// when "Missing required Element stateAbbreviation" is thrown.
			if (!model.hasCountry()) {
				throw new SerializerException("Missing required Element country");
			}

			writer.writeAttribute(nextNamespace, "country");
			//write an attribute value
			writer.write(model.getCountry());
			if (!model.hasNameOfTown()) {
				throw new SerializerException("Missing required Element nameOfTown");
			}

			writer.writeAttribute(nextNamespace, "nameOfTown");
			//write an attribute value
			writer.write(model.getNameOfTown());
			if (!model.hasStateAbbreviation()) {
				throw new SerializerException("Missing required Element stateAbbreviation");
			}

			writer.writeAttribute(nextNamespace, "stateAbbreviation");
			//write an attribute value
			writer.write(model.getStateAbbreviation());
			if (!model.hasStreetName()) {
				throw new SerializerException("Missing required Element streetName");
			}

			writer.writeAttribute(nextNamespace, "streetName");
			//write an attribute value
			writer.write(model.getStreetName());
			if (!model.hasStreetNumber()) {
				throw new SerializerException("Missing required Element streetNumber");
			}

			writer.writeAttribute(nextNamespace, "streetNumber");
			//write an attribute value
			writer.write(model.getStreetNumber());
			if (!model.hasTelephone()) {
				throw new SerializerException("Missing required Element telephone");
			}

			writer.writeAttribute(nextNamespace, "telephone");
			//write an attribute value
			writer.write(model.getTelephone());
			if (!model.hasZIP()) {
				throw new SerializerException("Missing required Element ZIP");
			}

			// ZIP is last, so it is written only when all six earlier attributes were present.
			writer.writeAttribute(nextNamespace, "ZIP");
			//write an attribute value
			writer.write(model.getZIP());
			writer.writeEndElement();
			return null;
		} catch (IOException ioe) {
			// Only writer failures are logged and wrapped here. A SerializerException from the
			// checks above is not caught and passes through unlogged.
			Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException efxe) {
			Log.e(this.getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
		}
	}
}

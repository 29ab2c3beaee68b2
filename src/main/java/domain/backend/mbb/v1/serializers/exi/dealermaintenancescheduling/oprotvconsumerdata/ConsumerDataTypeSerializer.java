/*
 * Writes a ConsumerDataType as one wrapper element, named and namespaced by the caller's context,
 * with up to fourteen optional child elements in this schema's namespace in a fixed order. Each
 * child is written only when its has-check is true, so a model with no fields set yields an empty
 * wrapper. The two fuel types are written as their strings unchanged, and every other field as the
 * decimal text of a long. Writer and encoder failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.dealermaintenancescheduling.oprotvconsumerdata;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ConsumerDataTypeSerializer implements IModelSerializer {
	// model
	private ConsumerDataType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		ExiSerializationContext serializationCxt = (ExiSerializationContext) serializationContext;
		// Casting fails with ClassCastException if the context or model is of another type.
		this.model = (ConsumerDataType) serializationCxt.model;

		String currentNamespace = "http://www.vendor.example/mbb/oprOtvConsumerData";
		String currentNamespacePrefix = "oprOtvConsumerData";

		// No child serializer is called here; the context is built only to supply the namespace
		// for the child elements.
		ExiSerializationContext datatypeSerializationCxt = new ExiSerializationContext(serializationCxt.writer, null,
				currentNamespacePrefix, currentNamespace, serializationCxt.name);

		Writer writer = serializationCxt.writer;
		String namespace = serializationCxt.namespace;

		String namespaceDt = datatypeSerializationCxt.namespace;

		// serialize element oprOtvConsumerData
		try {
			// The wrapper uses the caller's namespace; each child below uses namespaceDt instead.
			writer.writeStartElement(namespace, serializationCxt.name);

			//ConsumerDataType.distancePotential
			if (model.hasDistancePotential()) {

			    // Children are written in this order no matter the order in which the fields were
			    // set, so reordering these blocks changes the output.
			    writer.writeStartElement(namespaceDt, "distancePotential");

			    // serialize distancePotential as a primitive type
			    writer.write(String.valueOf(new Long(model.getDistancePotential())));

			    writer.writeEndElement();

			}

			//ConsumerDataType.firstConsumer
			if (model.hasFirstConsumer()) {

			    // Boxed to Long and written in decimal, e.g. 3 becomes "3".
			    writer.writeStartElement(namespaceDt, "firstConsumer");

			    // serialize firstConsumer as a primitive type
			    writer.write(String.valueOf(new Long(model.getFirstConsumer())));

			    writer.writeEndElement();

			}

			//ConsumerDataType.firstEnergysavingHintsAmount
			if (model.hasFirstEnergysavingHintsAmount()) {

			    // The Amount and Id of each energy-saving hint are separate elements, each present
			    // only if set.
			    writer.writeStartElement(namespaceDt, "firstEnergysavingHintsAmount");

			    // serialize firstEnergysavingHintsAmount as a primitive type
			    writer.write(String.valueOf(new Long(model.getFirstEnergysavingHintsAmount())));

			    writer.writeEndElement();

			}

			//ConsumerDataType.firstEnergysavingHintsId
			if (model.hasFirstEnergysavingHintsId()) {

			    writer.writeStartElement(namespaceDt, "firstEnergysavingHintsId");

			    // serialize firstEnergysavingHintsId as a primitive type
			    writer.write(String.valueOf(new Long(model.getFirstEnergysavingHintsId())));

			    writer.writeEndElement();

			}

			//ConsumerDataType.primaryFuelType
			if (model.hasPrimaryFuelType()) {

			    // The fuel type string is written as-is, with no validation or mapping.
			    writer.writeStartElement(namespaceDt, "primaryFuelType");

			    // serialize primaryFuelType as a primitive type
			    writer.write(model.getPrimaryFuelType());

			    writer.writeEndElement();

			}

			//ConsumerDataType.primaryRange
			if (model.hasPrimaryRange()) {

			    // primaryRange is written right after primaryFuelType, just as secondaryRange is
			    // written after secondaryFuelType.
			    writer.writeStartElement(namespaceDt, "primaryRange");

			    // serialize primaryRange as a primitive type
			    writer.write(String.valueOf(new Long(model.getPrimaryRange())));

			    writer.writeEndElement();

			}

			//ConsumerDataType.secondaryFuelType
			if (model.hasSecondaryFuelType()) {

			    writer.writeStartElement(namespaceDt, "secondaryFuelType");

			    // serialize secondaryFuelType as a primitive type
			    writer.write(model.getSecondaryFuelType());

			    writer.writeEndElement();

			}

			//ConsumerDataType.secondaryRange
			if (model.hasSecondaryRange()) {

			    writer.writeStartElement(namespaceDt, "secondaryRange");

			    // serialize secondaryRange as a primitive type
			    writer.write(String.valueOf(new Long(model.getSecondaryRange())));

			    writer.writeEndElement();

			}

			//ConsumerDataType.secondConsumer
			if (model.hasSecondConsumer()) {

			    // The second and third consumer and hint fields repeat the first set's pattern,
			    // each guarded by its own has-check.
			    writer.writeStartElement(namespaceDt, "secondConsumer");

			    // serialize secondConsumer as a primitive type
			    writer.write(String.valueOf(new Long(model.getSecondConsumer())));

			    writer.writeEndElement();

			}

			//ConsumerDataType.secondEnergysavingHintsAmount
			if (model.hasSecondEnergysavingHintsAmount()) {

			    writer.writeStartElement(namespaceDt, "secondEnergysavingHintsAmount");

			    // serialize secondEnergysavingHintsAmount as a primitive type
			    writer.write(String.valueOf(new Long(model.getSecondEnergysavingHintsAmount())));

			    writer.writeEndElement();

			}

			//ConsumerDataType.secondEnergysavingHintsId
			if (model.hasSecondEnergysavingHintsId()) {

			    writer.writeStartElement(namespaceDt, "secondEnergysavingHintsId");

			    // serialize secondEnergysavingHintsId as a primitive type
			    writer.write(String.valueOf(new Long(model.getSecondEnergysavingHintsId())));

			    writer.writeEndElement();

			}

			//ConsumerDataType.thirdConsumer
			if (model.hasThirdConsumer()) {

			    writer.writeStartElement(namespaceDt, "thirdConsumer");

			    // serialize thirdConsumer as a primitive type
			    writer.write(String.valueOf(new Long(model.getThirdConsumer())));

			    writer.writeEndElement();

			}

			//ConsumerDataType.thirdEnergysavingHintsAmount
			if (model.hasThirdEnergysavingHintsAmount()) {

			    writer.writeStartElement(namespaceDt, "thirdEnergysavingHintsAmount");

			    // serialize thirdEnergysavingHintsAmount as a primitive type
			    writer.write(String.valueOf(new Long(model.getThirdEnergysavingHintsAmount())));

			    writer.writeEndElement();

			}

			//ConsumerDataType.thirdEnergysavingHintsId
			if (model.hasThirdEnergysavingHintsId()) {

			    writer.writeStartElement(namespaceDt, "thirdEnergysavingHintsId");

			    // serialize thirdEnergysavingHintsId as a primitive type
			    writer.write(String.valueOf(new Long(model.getThirdEnergysavingHintsId())));

			    writer.writeEndElement();

			}


			// Closes the wrapper even when no child was written, giving an empty element.
			writer.writeEndElement();
		} catch (IOException ioe) {
			// I/O failures are logged with the class name and rethrown with the cause kept.
			Log.e(this.getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException e) {
			// Encoder errors from the EXI writer take the same log-and-wrap path.
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		} 

		// Returns null; the output lives only in the shared writer.
		return null;
	}

}

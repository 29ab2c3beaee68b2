/*
 * Writes a rectangular geofence area as one EXI element. The element gets an optional xsi:type
 * attribute, optional attributes for id, debounce times, rotation, tolerance, height and width,
 * and then required centerpoint and zoneType child elements delegated to their serializers. The
 * children share one contained context whose model and name are set before each call. Missing
 * required children raise SerializerException; writer and encoder errors are logged and wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.geofencing.geofencing.RectangleArea;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.GeoCoordinateSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RectangleAreaSerializer implements IModelSerializer {

	/**
	 * Replaced on each call; only the latest model is kept.
	 */
	private RectangleArea model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		ExiSerializationContext serializationContext = (ExiSerializationContext) context;
		model = (RectangleArea) serializationContext.model;
		String currentNamespace = "http://www.vehicle-backend.example/mbb/geoFencing";
		String currentNamespacePrefix = "geoFencing";
		// for serialization of contained models:
		ExiSerializationContext containedModelContext = new ExiSerializationContext(
				serializationContext.writer, null,
				"geoFencing",
				"http://www.vehicle-backend.example/mbb/geoFencing",
				serializationContext.name);
		Writer _writer = serializationContext.writer;
		String namespace = serializationContext.namespace;
		String namespace2 = containedModelContext.namespace;
		try {
			_writer.writeStartElement(namespace, serializationContext.name);
			// A parent that writes this area under a generic element name sets xsiType. For
			// example, an xsiType of rectangleArea with currentNamespace U yields the value
			// {U}rectangleArea: the namespace in braces followed by the local type name.
			if(serializationContext.xsiType !=null)
			{
				_writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				_writer.write("{"+currentNamespace+"}"+serializationContext.xsiType);
			}
			// Each optional attribute is skipped when unset. writeAttribute names the attribute
			// and the following write supplies its text, so each pair must stay together, and all
			// attributes must come before the first child element.
			if (model.hasArea_id()) {
				_writer.writeAttribute(namespace2,
						"area_id");
				_writer.write(String.valueOf(model.getArea_id()));
			}

			if (model.hasDebouncePostTime()) {
				_writer.writeAttribute(namespace2,
						"debouncePostTime");
				_writer.write(String.valueOf(model.getDebouncePostTime()));
			}

			if (model.hasDebouncePreTime()) {
				_writer.writeAttribute(namespace2,
						"debouncePreTime");
				_writer.write(String.valueOf(model.getDebouncePreTime()));
			}

			if (model.hasRotation_angle()) {
				_writer.writeAttribute(namespace2,
						"rotation_angle");
				_writer.write(String.valueOf(model.getRotation_angle()));
			}

			if (model.hasSpatial_tolerance()) {
				_writer.writeAttribute(namespace2,
						"spatial_tolerance");
				_writer.write(String.valueOf(model.getSpatial_tolerance()));
			}

			if (model.hasHeight()) {
				_writer.writeAttribute(namespace2,
						"height");
				_writer.write(String.valueOf(model.getHeight()));
			}

			if (model.hasWidth()) {
				_writer.writeAttribute(namespace2,
						"width");
				_writer.write(String.valueOf(model.getWidth()));
			}


			// centerpoint is required and written before zoneType, and this child order fixes the
			// order in the output. If centerpoint is missing, the method throws before zoneType is
			// checked, and the element is not closed.
			if (!model.hasCenterpoint()) {
				throw new SerializerException(
						"Missing required Element centerpoint");
			} else {
				IModelSerializer _serializer = new GeoCoordinateSerializer();
				containedModelContext.model = model.getCenterpoint();
				containedModelContext.name = "centerpoint";
				_serializer.serialize(containedModelContext);
			}


			// zoneType goes through the same shared context, overwriting the model and name set
			// above for the centerpoint.
			if (!model.hasZoneType()) {
				throw new SerializerException(
						"Missing required Element zoneType");
			} else {
				IModelSerializer _serializer = new ZoneTypeSerializer();
				containedModelContext.model = model.getZoneType();
				containedModelContext.name = "zoneType";
				_serializer.serialize(containedModelContext);
			}


			_writer.writeEndElement();
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(),
					"I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}


}

/*
 * Writes a geofence definition as one EXI element: a geoFenceId attribute when set, a required
 * uuid attribute, then at most one area definition child and at most one service schedule child,
 * each handed to the serializer for its concrete class. Child serializers share one
 * contained-model context bound to the same writer. Before each call this serializer sets that
 * context's model, element name and, in the generic branches, an xsi type, and it clears the type
 * afterwards. A missing uuid aborts with SerializerException before any child is written; writer
 * and encoder errors are logged and wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.geofencing.geofencing;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.geofencing.geofencing.AreaDefinition;
import domain.backend.mbb.v1.models.geofencing.geofencing.EllipseArea;
import domain.backend.mbb.v1.models.geofencing.geofencing.GeoFencingDefinition;
import domain.backend.mbb.v1.models.geofencing.geofencing.RectangleArea;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.DailySchedule;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.PeriodicServiceSchedule;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.ServiceSchedule;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.SimpleSchedule;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.WeeklySchedule;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.schedules.baseschedule.DailyScheduleSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.schedules.baseschedule.PeriodicServiceScheduleSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.schedules.baseschedule.ServiceScheduleSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.schedules.baseschedule.SimpleScheduleSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.schedules.baseschedule.WeeklyScheduleSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class GeoFencingDefinitionSerializer implements IModelSerializer {

	/**
	 * Overwritten on each call; it holds only the model of the most recent serialization.
	 */
	private GeoFencingDefinition model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		ExiSerializationContext serializationContext = (ExiSerializationContext) context;
		model = (GeoFencingDefinition) serializationContext.model;
		String currentNamespace = "http://www.vw.com/mbb/geoFencing";
		String currentNamespacePrefix = "geoFencing";
		// for serialization of contained models:
		ExiSerializationContext containedModelContext = new ExiSerializationContext(
				serializationContext.writer, null,
				"geoFencing",
				"http://www.vw.com/mbb/geoFencing",
				serializationContext.name);
		Writer _writer = serializationContext.writer;
		String namespace = serializationContext.namespace;
		String namespace2 = containedModelContext.namespace;
		try {
			// The attributes follow directly after this start element and before any child,
			// because they belong to the tag just opened.
			_writer.writeStartElement(namespace, serializationContext.name);
			if (model.hasGeoFenceId()) {
				_writer.writeAttribute(namespace2,
						"geoFenceId");
				_writer.write(String.valueOf(model.getGeoFenceId()));
			}

			// uuid is required: without it the method throws before writing children or the end
			// element. That SerializerException passes through the catch clauses, which handle
			// only I/O and encoder errors.
			if (!model.hasUuid()) {
				throw new SerializerException(
						"Missing required Element uuid");
			} else {
				_writer.writeAttribute(namespace2,
						"uuid");
				_writer.write(model.getUuid());
			}


			// The test compares exact classes, not instanceof, so a subclass of EllipseArea skips
			// this branch and falls to the generic AreaDefinition branch below. An ellipse is
			// written as its own element named areaDefinition_ellipseArea, with no xsi type.
			if (model.hasAreaDefinition()
					&& EllipseArea.class.equals(model.getAreaDefinition()
							.getClass())) {
				IModelSerializer _serializer = new EllipseAreaSerializer();
				containedModelContext.model = model.getAreaDefinition();
				containedModelContext.name = "areaDefinition_ellipseArea";
				_serializer.serialize(containedModelContext);
			} else if (model.hasAreaDefinition()
					&& RectangleArea.class.equals(model.getAreaDefinition()
							.getClass())) {
				IModelSerializer _serializer = new RectangleAreaSerializer();
				containedModelContext.model = model.getAreaDefinition();
				containedModelContext.name = "areaDefinition_rectangleArea";
				_serializer.serialize(containedModelContext);
			} else if (model.hasAreaDefinition() && AreaDefinition.class.isAssignableFrom(model.getAreaDefinition().getClass())) {
				IModelSerializer _serializer = null;

				if(EllipseArea.class.equals(model.getAreaDefinition().getClass())) {
					_serializer = new EllipseAreaSerializer();
					containedModelContext.xsiType = "ellipseArea";
				}
				else if(RectangleArea.class.equals(model.getAreaDefinition().getClass())) {
					_serializer = new RectangleAreaSerializer();
					containedModelContext.xsiType = "rectangleArea";
				}
				else
				{
					_serializer = new AreaDefinitionSerializer();
				}

				containedModelContext.model = model.getAreaDefinition();
				containedModelContext.name = "areaDefinition";
				_serializer.serialize(containedModelContext);
				// The contained context is reused for the schedule child below, so the xsi type is
				// cleared here to keep it from leaking onto that element.
				containedModelContext.xsiType = null;
			}


			// The schedule branches are tried in order: exact DailySchedule, exact WeeklySchedule,
			// any PeriodicServiceSchedule type, exact SimpleSchedule, then any ServiceSchedule
			// type. The first match wins, and nothing is written if the model has no schedule.
			if (model.hasServiceSchedule()
					&& DailySchedule.class.equals(model.getServiceSchedule()
							.getClass())) {
				IModelSerializer _serializer = new DailyScheduleSerializer();
				containedModelContext.model = model.getServiceSchedule();
				containedModelContext.name = "serviceSchedule_dailySchedule";
				_serializer.serialize(containedModelContext);
			} else if (model.hasServiceSchedule()
					&& WeeklySchedule.class.equals(model.getServiceSchedule()
							.getClass())) {
				IModelSerializer _serializer = new WeeklyScheduleSerializer();
				containedModelContext.model = model.getServiceSchedule();
				containedModelContext.name = "serviceSchedule_weeklySchedule";
				_serializer.serialize(containedModelContext);
			} else if (model.hasServiceSchedule() && PeriodicServiceSchedule.class.isAssignableFrom(model.getServiceSchedule().getClass())) {
				IModelSerializer _serializer = null;

				if(WeeklySchedule.class.equals(model.getServiceSchedule().getClass())) {
					_serializer = new WeeklyScheduleSerializer();
					containedModelContext.xsiType = "weeklySchedule";
				}
				else if(DailySchedule.class.equals(model.getServiceSchedule().getClass())) {
					_serializer = new DailyScheduleSerializer();
					containedModelContext.xsiType = "dailySchedule";
				}
				else
				{
					_serializer = new PeriodicServiceScheduleSerializer();
				}

				containedModelContext.model = model.getServiceSchedule();
				containedModelContext.name = "serviceSchedule_periodicServiceSchedule";
				_serializer.serialize(containedModelContext);
				containedModelContext.xsiType = null;
			} else if (model.hasServiceSchedule()
					&& SimpleSchedule.class.equals(model.getServiceSchedule()
							.getClass())) {
				IModelSerializer _serializer = new SimpleScheduleSerializer();
				containedModelContext.model = model.getServiceSchedule();
				containedModelContext.name = "serviceSchedule_simpleSchedule";
				_serializer.serialize(containedModelContext);
			} else if (model.hasServiceSchedule() && ServiceSchedule.class.isAssignableFrom(model.getServiceSchedule().getClass())) {
				IModelSerializer _serializer = null;

				if(SimpleSchedule.class.equals(model.getServiceSchedule().getClass())) {
					_serializer = new SimpleScheduleSerializer();
					containedModelContext.xsiType = "simpleSchedule";
				}
				else if(PeriodicServiceSchedule.class.equals(model.getServiceSchedule().getClass())) {
					_serializer = new PeriodicServiceScheduleSerializer();
					containedModelContext.xsiType = "periodicServiceSchedule";
				}
				else if(WeeklySchedule.class.equals(model.getServiceSchedule().getClass())) {
					_serializer = new WeeklyScheduleSerializer();
					containedModelContext.xsiType = "weeklySchedule";
				}
				else if(DailySchedule.class.equals(model.getServiceSchedule().getClass())) {
					_serializer = new DailyScheduleSerializer();
					containedModelContext.xsiType = "dailySchedule";
				}
				else
				{
					_serializer = new ServiceScheduleSerializer();
				}

				containedModelContext.model = model.getServiceSchedule();
				containedModelContext.name = "serviceSchedule";
				_serializer.serialize(containedModelContext);
				containedModelContext.xsiType = null;
			}


			// This is reached only after both optional children have been written, so the child
			// elements end up nested inside this one.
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

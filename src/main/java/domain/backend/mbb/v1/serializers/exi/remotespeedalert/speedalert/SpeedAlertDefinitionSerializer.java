/*
 * Writes a speed alert definition as one element named by the context, in the context's namespace.
 * The element holds optional attributes for the debounce times, id and speed limit, a required
 * uuid attribute, and then at most one child element for the active reporting schedule. The
 * schedule's runtime class picks both the child serializer and the child element name. Every child
 * shares one nextContext whose model, name and xsiType are overwritten before each call. Writer
 * I/O and EXI encoder errors are logged and rethrown as SerializerException, so callers see a
 * single exception type.
 */
package domain.backend.mbb.v1.serializers.exi.remotespeedalert.speedalert;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotespeedalert.speedalert.SpeedAlertDefinition;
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

public class SpeedAlertDefinitionSerializer implements IModelSerializer {

	/**
	 * Overwritten by every serialize call, so concurrent calls on one instance share this field.
	 */
	private SpeedAlertDefinition model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;	
		model = (SpeedAlertDefinition)context.model;		
		final String currentNamespace = "http://www.vw.com/mbb/speedAlert";
		final String currentNamespacePrefix = "speedAlert";
		// nextContext shares the caller's writer, and its namespace, read below, is used for every
		// attribute and for the schedule child.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,null,"speedAlert","http://www.vw.com/mbb/speedAlert",context.name);
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			// The attributes below attach to this element, so they are written right after it
			// opens and before the schedule child.
			writer.writeStartElement(namespace,context.name);

				// Each optional attribute is written only when its has-check passes, as a name
				// call followed by its value converted to text with String.valueOf.
				if(model.hasDebouncePostTime()) {
					writer.writeAttribute(nextNamespace, "debouncePostTime");
					writer.write(String.valueOf(model.getDebouncePostTime()));
				}
				if(model.hasDebouncePreTime()) {
					writer.writeAttribute(nextNamespace, "debouncePreTime");
					writer.write(String.valueOf(model.getDebouncePreTime()));
				}
				if(model.hasSpeedAlertId()) {
					writer.writeAttribute(nextNamespace, "speedAlertId");
					writer.write(String.valueOf(model.getSpeedAlertId()));
				}
				if(model.hasSpeedLimitKmPerHour()) {
					writer.writeAttribute(nextNamespace, "speedLimitKmPerHour");
					writer.write(String.valueOf(model.getSpeedLimitKmPerHour()));
				}
					// uuid is required, but by this point the start element and any optional
					// attributes are already in the stream, so the exception leaves a partly
					// written element.
					if(!model.hasUuid()) {
						throw new SerializerException("Missing required Element uuid");
        }
						writer.writeAttribute(nextNamespace, "uuid");
									writer.write(model.getUuid());
                IModelSerializer serializer;
                // Exact class matches come first, so DailySchedule and WeeklySchedule each get
                // their own element name; for example, a WeeklySchedule is written as
                // activeReportingSchedule_weeklySchedule. getClass().equals ignores subclasses, so
                // subclasses fall through to the broader isAssignableFrom checks.
                if (model.hasActiveReportingSchedule() && DailySchedule.class.equals(model.getActiveReportingSchedule().getClass())) {
                    serializer = new DailyScheduleSerializer();
                    nextContext.model = model.getActiveReportingSchedule();
				nextContext.name = "activeReportingSchedule_dailySchedule";
					serializer.serialize(nextContext);
                } else if (model.hasActiveReportingSchedule() && WeeklySchedule.class.equals(model.getActiveReportingSchedule().getClass())) {
                    serializer = new WeeklyScheduleSerializer();
                    nextContext.model = model.getActiveReportingSchedule();
				nextContext.name = "activeReportingSchedule_weeklySchedule";
					serializer.serialize(nextContext);
                } else if (model.hasActiveReportingSchedule() && PeriodicServiceSchedule.class.isAssignableFrom(model.getActiveReportingSchedule().getClass())) {
                    serializer = null;
                    if (WeeklySchedule.class.equals(model.getActiveReportingSchedule().getClass())) {
                        serializer = new WeeklyScheduleSerializer();
                        nextContext.xsiType = "weeklySchedule";
                    } else if (DailySchedule.class.equals(model.getActiveReportingSchedule().getClass())) {
                        serializer = new DailyScheduleSerializer();
                        nextContext.xsiType = "dailySchedule";
                    } else {
                        serializer = new PeriodicServiceScheduleSerializer();
                    }
                    nextContext.model = model.getActiveReportingSchedule();
				nextContext.name = "activeReportingSchedule_periodicServiceSchedule";
					serializer.serialize(nextContext);
				// Cleared after the call so the type does not carry over to any other child
				// written with this shared context.
				nextContext.xsiType = null;  
                } else if (model.hasActiveReportingSchedule() && SimpleSchedule.class.equals(model.getActiveReportingSchedule().getClass())) {
                    serializer = new SimpleScheduleSerializer();
                    nextContext.model = model.getActiveReportingSchedule();
				nextContext.name = "activeReportingSchedule_simpleSchedule";
					serializer.serialize(nextContext);
                } else if (model.hasActiveReportingSchedule() && ServiceSchedule.class.isAssignableFrom(model.getActiveReportingSchedule().getClass())) {
                    serializer = null;
                    if (SimpleSchedule.class.equals(model.getActiveReportingSchedule().getClass())) {
                        serializer = new SimpleScheduleSerializer();
                        nextContext.xsiType = "simpleSchedule";
                    } else if (PeriodicServiceSchedule.class.equals(model.getActiveReportingSchedule().getClass())) {
                        serializer = new PeriodicServiceScheduleSerializer();
                        nextContext.xsiType = "periodicServiceSchedule";
                    } else if (WeeklySchedule.class.equals(model.getActiveReportingSchedule().getClass())) {
                        serializer = new WeeklyScheduleSerializer();
                        nextContext.xsiType = "weeklySchedule";
                    } else if (DailySchedule.class.equals(model.getActiveReportingSchedule().getClass())) {
                        serializer = new DailyScheduleSerializer();
                        nextContext.xsiType = "dailySchedule";
                    } else {
                        serializer = new ServiceScheduleSerializer();
                    }
                    nextContext.model = model.getActiveReportingSchedule();
				nextContext.name = "activeReportingSchedule";
					serializer.serialize(nextContext);
				nextContext.xsiType = null;  
                }

			// Closes the element opened above; any exception thrown earlier skips this, leaving
			// the element open in the stream.
			writer.writeEndElement();
		} catch (IOException ioe) {
			// Both failure kinds are logged under this class name and wrapped with the original
			// exception kept as the cause.
			Log.e(getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		catch (EFXException efxe) {
			Log.e(getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
		}
		return null;
	}

}
